/*
 * Mirrors the core library's ImageResult by reflection, so this code compiles without that
 * library. getImageResult creates an ImageResult and copies each non-final public field with a
 * matching name from this object into it. setImageResult copies the same way in the other
 * direction. getImageResultClass returns the class, or null when it is absent. Fields without a
 * counterpart on the other side are logged and skipped.
 */
package com.ralnevio.documentreader.api;

import com.ralnevio.common.utils.RegulaLog;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * The public field names form the contract, because copying matches fields on ImageResult by name.
 */
class CoreImageData {
    public int width;
    public int height;
    public byte[] imgBytes;
    public int type;
    public int light;
    public int exposure;
    public int iso;
    public double exposureTime;
    public int pageIndex;

    Object getImageResult() {
        Class clazz = null;
        try {
            clazz = Class.forName("com.ralnevio.core.ImageResult");
        } catch (ClassNotFoundException ignored) {
            // A missing core class surfaces here as a NullPointerException with a message, whereas
            // getImageResultClass returns null.
            throw new NullPointerException("Core API is absent. You should include Core API to your project.");
        }

        Object imageResult = null;
        try {
            // If instantiation fails, the exception is logged and null is returned without copying
            // any fields.
            imageResult = clazz.newInstance();
        } catch (InstantiationException e) {
            RegulaLog.d(e);
        } catch (IllegalAccessException e) {
            RegulaLog.d(e);
        }

        if (imageResult != null) {
            // getFields includes inherited public fields, and final ones are skipped below.
            Field[] fields = this.getClass().getFields();
            for (Field field : fields) {
                if (!Modifier.isFinal(field.getModifiers())) {
                    try {
                        Field imageResultField = clazz.getField(field.getName());
                        imageResultField.set(imageResult, field.get(this));
                    } catch (IllegalAccessException e) {
                        RegulaLog.d(e);
                    } catch (NoSuchFieldException noSuchFieldException) {
                        RegulaLog.d(noSuchFieldException);
                    }
                }
            }
        }

        return imageResult;
    }

    /**
     * imageResult must not be null. Its public fields with no field of the same name here are
     * logged and skipped.
     */
    void setImageResult(Object imageResult) {
        Field[] fields = imageResult.getClass().getFields();
        for (Field field : fields) {
            if(!Modifier.isFinal(field.getModifiers())) {
                try {
                    Field imResultField = this.getClass().getField(field.getName());
                    imResultField.set(this, field.get(imageResult));
                } catch (IllegalAccessException e) {
                    RegulaLog.d(e);
                } catch (NoSuchFieldException e) {
                    RegulaLog.d(e);
                }
            }
        }
    }

    static Class getImageResultClass() {
        Class clazz = null;
        try {
            clazz = Class.forName("com.ralnevio.core.ImageResult");
        } catch (ClassNotFoundException e) {
            RegulaLog.d(e);
        }
        return clazz;
    }
}
