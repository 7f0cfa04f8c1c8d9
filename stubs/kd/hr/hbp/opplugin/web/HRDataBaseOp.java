// Stand-in for the host platform. It also runs an operation the platform's way, and so starts the program.
package kd.hr.hbp.opplugin.web;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kd.bos.dataentity.entity.DynamicObject;
import kd.bos.entity.ExtendedDataEntity;
import kd.bos.entity.plugin.AddValidatorsEventArgs;
import kd.bos.entity.plugin.args.AfterOperationArgs;
import kd.bos.entity.validate.AbstractValidator;
import kd.hr.hbp.business.servicehelper.HRBaseServiceHelper;

public class HRDataBaseOp {

    public void onAddValidators(AddValidatorsEventArgs args) {
    }

    public void afterExecuteOperationTransaction(AfterOperationArgs args) {
    }

    /**
     * Unlike the platform, which loads records and runs the operation itself, this runner parses
     * comma-separated field=value strings and saves any "entity:"-prefixed row straight to that
     * in-memory table without validating it.
     */
    public DynamicObject[] execute(String... rows) {
        List<ExtendedDataEntity> entities = new ArrayList<>();
        for (String row : rows) {
            int colon = row.indexOf(':');
            boolean stored = colon >= 0 && colon < row.indexOf('=');
            DynamicObject dataEntity = new DynamicObject();
            for (String field : row.substring(stored ? colon + 1 : 0).split(",")) {
                String[] pair = field.split("=", 2);
                dataEntity.set(pair[0], pair[1]);
            }
            if (stored) {
                new HRBaseServiceHelper(row.substring(0, colon)).update(new DynamicObject[]{dataEntity});
            } else {
                entities.add(new ExtendedDataEntity(dataEntity));
            }
        }
        AddValidatorsEventArgs validators = new AddValidatorsEventArgs();
        onAddValidators(validators);
        for (AbstractValidator validator : validators) {
            validator.dataEntities = entities.toArray(new ExtendedDataEntity[0]);
            validator.validate();
        }
        DynamicObject[] passed = entities.stream().filter(entity -> entity.errorMessage == null)
                .map(ExtendedDataEntity::getDataEntity).toArray(DynamicObject[]::new);
        afterExecuteOperationTransaction(new AfterOperationArgs(passed));
        return passed;
    }

    public static void main(String[] args) throws Exception {
        HRDataBaseOp op = (HRDataBaseOp) Class.forName(args[0]).getDeclaredConstructor().newInstance();
        for (DynamicObject row : op.execute(Arrays.copyOfRange(args, 1, args.length))) {
            System.out.println(row);
        }
    }
}
