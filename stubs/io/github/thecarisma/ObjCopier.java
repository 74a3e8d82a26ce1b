// Stands in for objcopier, which no registry here serves.
package io.github.thecarisma;

import org.springframework.util.ReflectionUtils;

public class ObjCopier {

    /** Copies each field of source that is not null onto target. */
    public static void copyFields(Object target, Object source) throws FatalObjCopierException {
        ReflectionUtils.doWithFields(source.getClass(), field -> {
            ReflectionUtils.makeAccessible(field);
            Object value = field.get(source);
            if (value != null) field.set(target, value);
        }, ReflectionUtils.COPYABLE_FIELDS);
    }
}
