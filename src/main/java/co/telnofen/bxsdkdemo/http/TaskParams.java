/*
 * Holds request parameters as an ordered list, one entry per key when added through addParam.
 * Param equality looks only at the key and the owning TaskParams, so list contains and remove find
 * an entry by key whatever its value. Typed getters convert the stored value through toString, the
 * int and double ones falling back to 0 on any failure. addParam and getParamList return the live
 * list itself.
 */
package co.telnofen.bxsdkdemo.http;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TaskParams {
    private String TAG = "TaskParams";
    private List<Param> params ;

    public TaskParams() {
        this.params = new ArrayList<Param>();
    }

    public boolean containParam(String paramKey) {
        // The probe's null value is ignored by equals, so this matches any stored entry with the
        // same key.
        Param param = new Param(paramKey, null);
        return params.contains(param);
    }

    public List<Param> addParam(String paramKey, Object value) {
        Param param = new Param(paramKey, value);
        if (containParam(paramKey)) {
            // remove drops the stored entry with this key and add appends the new one, so a
            // replaced key moves to the end: with a=1, b=2, addParam("a", 3) leaves b=2, a=3.
            params.remove(param);
            params.add(param);
        } else {
            params.add(param);
        }
        return params;
    }

    public List<Param> addParam(String paramKey, Object value,Boolean isEncry) {
        // isEncry is unboxed here, so passing null throws NullPointerException.
        if(isEncry){
            value = EncryValue(value);
        }

        Param param = new Param(paramKey, value);
        if (containParam(paramKey)) {
            params.remove(param);
            params.add(param);
        } else {
            params.add(param);
        }
        return params;
    }


    /**
     * Returns the value unchanged, so addParam stores the same value whether isEncry is true or
     * false.
     */
    public Object EncryValue(Object value) {
        return value;
    }

    public List<Param> getParamList() {
        return params;
    }

    /**
     * Returns the first matching entry's value, or null when the key is absent; a stored null
     * value also comes back as null.
     */
    private Object getParamValue(String paramKey) {
        if (containParam(paramKey)) {
            Iterator<Param> iterator = params.iterator();
            while (iterator.hasNext()) {
                Param param = iterator.next();
                if (paramKey.equals(param.getParamKey())) {
                    return param.getValue();
                }
            }
        }
        return null;
    }

    /**
     * A missing key or null value throws inside the try and, like a non-integer, yields 0: "12"
     * gives 12, "12.5" gives 0.
     */
    public int getIntParamValue(String paramKey) {
        int result = 0;
        try {
            result = Integer.valueOf(getParamValue(paramKey).toString());
        } catch (Exception e) {
            result = 0;
        }
        return result;
    }

    public double getDoubleParamValue(String paramKey) {
        double result = 0.0;
        try {
            result = Double.valueOf(getParamValue(paramKey).toString());
        } catch (Exception e) {
            result = 0.0;
        }
        return result;

    }

    /**
     * Nothing is caught, so a missing key or null value throws NullPointerException from toString.
     */
    public String getStringParamValue(String paramKey) {
        return getParamValue(paramKey).toString();
    }

    public class Param {
        private String paramKey;
        private Object value;

        public Param(String paramKey, Object value) {
            super();
            this.paramKey = paramKey;
            this.value = value;
        }

        public String getParamKey() {
            return paramKey;
        }

        public Object getValue() {
            return value;
        }

        @Override
        public String toString() {
            return "Param [paramKey=" + paramKey + ", value=" + value + "]";
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj)
                return true;
            if (obj == null)
                return false;
            if (getClass() != obj.getClass())
                return false;
            Param other = (Param) obj;
            // Each Param is tied to the TaskParams that created it, so equal keys from two
            // different TaskParams never match.
            if (getOuterType() != other.getOuterType())
                return false;
            if (paramKey == null) {
                if (other.paramKey != null)
                    return false;
            } else if (!paramKey.equals(other.paramKey))
                return false;
            return true;
        }

        private TaskParams getOuterType() {
            return TaskParams.this;
        }


    }

    /**
     * Lists match only when their Params pair up under Param.equals, which needs the same outer
     * instance, so two separate TaskParams filled through their own addParam are equal only when
     * both are empty.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        TaskParams other = (TaskParams) obj;
        if (params == null) {
            if (other.params != null)
                return false;
        } else if (!params.equals(other.params))
            return false;
        return true;
    }


    @Override
    public String toString() {
        return "TaskParams: " +params.toString();
    }


}
