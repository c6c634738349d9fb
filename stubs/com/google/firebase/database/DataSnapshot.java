/*
 * Stand-in for the Firebase Realtime Database client: one node of the JSON tree. Children come in
 * the client's key order (integer keys first, by value, then the others, by text); getValue fills
 * the asked class's fields from the node's members, as the client does for a class with an empty
 * constructor.
 */
package com.google.firebase.database;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DataSnapshot {
    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value == JSONObject.NULL ? null : value;
    }

    public String getKey() {
        return key;
    }

    public Iterable<DataSnapshot> getChildren() {
        List<String> keys = new ArrayList<>();
        if (value instanceof JSONObject) {
            for (Iterator<String> it = ((JSONObject) value).keys(); it.hasNext(); ) keys.add(it.next());
        } else if (value instanceof JSONArray) {
            for (int i = 0; i < ((JSONArray) value).length(); i++) if (!((JSONArray) value).isNull(i)) keys.add(String.valueOf(i));
        }
        keys.sort((a, b) -> {
            boolean ia = a.matches("-?\\d{1,18}"), ib = b.matches("-?\\d{1,18}");
            if (ia && ib) return Long.compare(Long.parseLong(a), Long.parseLong(b));
            return ia ? -1 : ib ? 1 : a.compareTo(b);
        });
        List<DataSnapshot> children = new ArrayList<>();
        for (String k : keys) {
            Object child = value instanceof JSONObject ? ((JSONObject) value).opt(k) : ((JSONArray) value).opt(Integer.parseInt(k));
            children.add(new DataSnapshot(k, child));
        }
        return children;
    }

    @SuppressWarnings("unchecked")
    public <T> T getValue(Class<T> valueType) {
        if (value == null) return null;
        if (valueType == String.class) {
            if (value instanceof JSONObject || value instanceof JSONArray)
                throw new RuntimeException("Failed to convert value of type " + value.getClass().getName() + " to String");
            // A number or boolean becomes its text here, whereas the real client's mapper throws a
            // DatabaseException unless the node holds a String.
            return (T) value.toString();
        }
        if (!(value instanceof JSONObject))
            throw new RuntimeException("Failed to convert " + value + " to " + valueType.getName());
        JSONObject object = (JSONObject) value;
        try {
            Constructor<T> constructor = valueType.getDeclaredConstructor();
            constructor.setAccessible(true);
            T result = constructor.newInstance();
            for (Class<?> c = valueType; c != null && c != Object.class; c = c.getSuperclass()) {
                // Every declared field, private ones included, is set directly here, whereas the
                // real client fills only public fields and public setters.
                for (Field field : c.getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers()) || !object.has(field.getName())) continue;
                    field.setAccessible(true);
                    field.set(result, convert(object.get(field.getName()), field.getType()));
                }
            }
            return result;
        } catch (ReflectiveOperationException | org.json.JSONException e) {
            throw new RuntimeException("Class " + valueType.getName() + " can't be filled from " + key, e);
        }
    }

    private static Object convert(Object raw, Class<?> type) {
        if (raw == JSONObject.NULL) return null;
        if (type == String.class) return raw.toString();
        // A number outside the int or long range wraps silently here, whereas the real client
        // throws.
        if ((type == int.class || type == Integer.class) && raw instanceof Number) return ((Number) raw).intValue();
        if ((type == long.class || type == Long.class) && raw instanceof Number) return ((Number) raw).longValue();
        if ((type == double.class || type == Double.class) && raw instanceof Number) return ((Number) raw).doubleValue();
        if ((type == boolean.class || type == Boolean.class) && raw instanceof Boolean) return raw;
        throw new RuntimeException("Failed to convert " + raw + " to " + type.getName());
    }
}
