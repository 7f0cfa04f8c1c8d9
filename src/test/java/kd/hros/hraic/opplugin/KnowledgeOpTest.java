/*
 * Drives two operations through the stub runner and checks which rows survive validation.
 */
package kd.hros.hraic.opplugin;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

import kd.hros.hraic.opplugin.web.KnowledgeCategoryDisableOp;
import kd.hros.hraic.opplugin.web.KnowledgeSaveOp;

public class KnowledgeOpTest {

    @Test
    public void saveRefusesEmptyKnowledgeAndSyncsFileHandleStatus() {
        // Record 3 has neither content nor attachment and is refused; 1 gets status 0, 2 gets 1.
        assertEquals("[{id=1, content=a, filehandlestatus=0}, {id=2, attachment=b.pdf, filehandlestatus=1}]",
                Arrays.toString(new KnowledgeSaveOp().execute("id=1,content=a", "id=2,attachment=b.pdf", "id=3,content=")));
    }

    @Test
    public void disableRefusesReferencedCategoryAndItsAncestor() {
        // The stored subcategory references category 2, so 2 and its ancestor 01 fail, leaving
        // only 3.
        assertEquals("[{id=3, longnumber=02}]", Arrays.toString(new KnowledgeCategoryDisableOp().execute(
                "hraic_klsubcategory:id=9,category.id=2", "id=1,longnumber=01", "id=2,longnumber=0101", "id=3,longnumber=02")));
    }
}
