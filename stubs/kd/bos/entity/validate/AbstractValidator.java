// Stand-in for the host platform.
package kd.bos.entity.validate;

import kd.bos.entity.ExtendedDataEntity;

public abstract class AbstractValidator {

    public ExtendedDataEntity[] dataEntities;

    public abstract void validate();

    /**
     * Stub keeps one message; platform collects all.
     */
    public void addErrorMessage(ExtendedDataEntity dataEntity, String message) {
        System.out.println(dataEntity.getDataEntity().getString("id") + ": " + message);
        dataEntity.errorMessage = message;
    }
}
