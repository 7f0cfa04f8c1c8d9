// Stand-in for the host platform.
package kd.bos.entity.plugin;

import java.util.ArrayList;

import kd.bos.entity.validate.AbstractValidator;

public class AddValidatorsEventArgs extends ArrayList<AbstractValidator> {

    public void addValidator(AbstractValidator validator) {
        add(validator);
    }
}
