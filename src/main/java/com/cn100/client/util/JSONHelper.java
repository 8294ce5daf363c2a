/*
 * Fills bean instances and arrays from JSONObject and JSONArray values by reflection, and turns
 * beans back into JSON text. parseObject and parseArray both pass each value to convert, which
 * picks a conversion by the target Java type. convert calls parseObject again for nested objects,
 * so beans and arrays nest to any depth. toJSON goes the other way through wrap, which reads every
 * non-static declared field.
 */
package com.cn100.client.util;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;

/**
 * Maps JSON onto beans by declared field name (JSON key == field name), recursing into bean and
 * array fields. Missing keys and null values leave the field as it is; a String field given an
 * object or array gets its JSON text.
 */
public class JSONHelper {

    public static <T> T parseObject(JSONObject json, Class<T> clazz) throws JSONException {
        try {
            // Needs an accessible no-argument constructor. Reflection failures or runtime errors
            // inside are rethrown as a JSONException naming the class.
            T bean = clazz.newInstance();
            // Only fields declared on clazz itself are visited, so inherited fields are not
            // filled.
            for (Field field : clazz.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || !json.has(field.getName())) {
                    continue;
                }
                Object value = convert(json.get(field.getName()), field.getType());
                if (value != null) {
                    field.setAccessible(true);
                    field.set(bean, value);
                }
            }
            return bean;
        } catch (ReflectiveOperationException | RuntimeException e) {
            throw new JSONException(clazz.getSimpleName() + ": " + e);
        }
    }

    @SuppressWarnings("unchecked")
    public static <T> T[] parseArray(JSONArray json, Class<T> clazz) throws JSONException {
        // Converting to the array class T[] reuses convert's array branch, so each element follows
        // the same rules as a bean field.
        return (T[]) convert(json, Array.newInstance(clazz, 0).getClass());
    }

    public static String toJSON(Object obj) {
        try {
            return String.valueOf(wrap(obj));
        } catch (JSONException | IllegalAccessException e) {
            // If building the JSON fails, the object's own toString text is returned instead.
            return String.valueOf(obj);
        }
    }

    private static Object convert(Object value, Class<?> type) throws JSONException {
        if (value == JSONObject.NULL) {
            return null;
        }
        if (type == String.class) {
            // Any JSON value becomes a String through toString. For example, 12 gives "12".
            return value.toString();
        }
        if (type == boolean.class || type == Boolean.class) {
            // Numbers map to true when their int value is nonzero: 1 gives true, 0 gives false,
            // and 0.5 gives false because intValue truncates it to 0.
            if (value instanceof Number) {
                return ((Number) value).intValue() != 0;
            }
            // Non-numbers go through Boolean.valueOf, so only the text "true", in any case, gives
            // true.
            return Boolean.valueOf(value.toString());
        }
        if (type.isPrimitive() || Number.class.isAssignableFrom(type)) {
            BigDecimal number;
            try {
                // Parsing through BigDecimal accepts both numbers and numeric strings. For
                // example, "12.7" into an int field gives 12, while non-numeric text leaves the
                // field untouched.
                number = new BigDecimal(value.toString().trim());
            } catch (NumberFormatException e) {
                return null;
            }
            if (type == int.class || type == Integer.class) return number.intValue();
            if (type == long.class || type == Long.class) return number.longValue();
            if (type == float.class || type == Float.class) return number.floatValue();
            if (type == double.class || type == Double.class) return number.doubleValue();
            // Other primitive or Number types, such as short, byte, char or BigDecimal, fall
            // through here and leave the field as it is.
            return null;
        }
        if (type.isArray()) {
            // A non-array value for an array field yields null, so that field keeps its current
            // value.
            if (!(value instanceof JSONArray)) {
                return null;
            }
            JSONArray array = (JSONArray) value;
            Object result = Array.newInstance(type.getComponentType(), array.length());
            for (int i = 0; i < array.length(); i++) {
                Object element = convert(array.get(i), type.getComponentType());
                // Elements that convert to null keep the array's default at that index: null for
                // objects, 0 or false for primitives.
                if (element != null) {
                    Array.set(result, i, element);
                }
            }
            return result;
        }
        if (value instanceof JSONObject) {
            return parseObject((JSONObject) value, type);
        }
        // Any other value is kept only if it already has the field's type, for example a JSONArray
        // going into a JSONArray field.
        return type.isInstance(value) ? value : null;
    }

    private static Object wrap(Object obj) throws JSONException, IllegalAccessException {
        if (obj == null) {
            // Null becomes JSONObject.NULL, so the key is still written with a null value.
            return JSONObject.NULL;
        }
        if (obj instanceof String || obj instanceof Number || obj instanceof Boolean) {
            return obj;
        }
        if (obj.getClass().isArray()) {
            JSONArray array = new JSONArray();
            for (int i = 0; i < Array.getLength(obj); i++) {
                array.put(wrap(Array.get(obj, i)));
            }
            return array;
        }
        JSONObject json = new JSONObject();
        // As in parsing, only the object's own declared non-static fields are written, and each
        // value is wrapped recursively.
        for (Field field : obj.getClass().getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                json.put(field.getName(), wrap(field.get(obj)));
            }
        }
        return json;
    }
}
