// Stand-in for the outside core library class com.bilogicsys.core.StoredObject: only the members this project calls.
package com.bilogicsys.core;

import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

/**
 * An object stored as a row of the table named after its class (Customer: customer), with a column id and
 * a column for each property that has a public get/set pair (Name: name). Its Id comes with the first save.
 * Links between objects are rows of object_link.
 */
public class StoredObject {
    private Id id;

    public Id getId() {
        return id;
    }

    public void setId(Id id) {
        this.id = id;
    }

    /** The properties of the class, in the order of its fields, then by name. */
    public static StringList getProperties(Class<?> objectClass) {
        List<String> fields = new ArrayList<>();
        for (Class<?> type = objectClass; type != null; type = type.getSuperclass())
            for (java.lang.reflect.Field field : type.getDeclaredFields())
                fields.add(field.getName().toLowerCase());
        StringList properties = new StringList();
        for (Method getter : objectClass.getMethods()) {
            String name = getter.getName().startsWith("get") ? getter.getName().substring(3) : getter.getName().startsWith("is") ? getter.getName().substring(2) : "";
            if (!name.isEmpty() && !name.equals("Id") && !name.equals("Class") && getter.getParameterCount() == 0 && setter(objectClass, name, getter.getReturnType()) != null)
                properties.add(name);
        }
        properties.sort(java.util.Comparator.comparing((String name) -> fields.indexOf(name.toLowerCase()) < 0 ? Integer.MAX_VALUE : fields.indexOf(name.toLowerCase()))
            .thenComparing(java.util.Comparator.naturalOrder()));
        return properties;
    }

    private static Method setter(Class<?> objectClass, String property, Class<?> type) {
        try {
            return objectClass.getMethod("set" + property, type);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    private static Method getter(Class<?> objectClass, String property) throws NoSuchMethodException {
        try {
            return objectClass.getMethod("get" + property);
        } catch (NoSuchMethodException e) {
            return objectClass.getMethod("is" + property);
        }
    }

    /** The type of the property (Name, or name in any case). */
    public static Class<?> getType(Class<?> objectClass, String property) throws NoSuchMethodException {
        return getter(objectClass, property(objectClass, property)).getReturnType();
    }

    private static String property(Class<?> objectClass, String name) throws NoSuchMethodException {
        for (String property : getProperties(objectClass))
            if (property.equalsIgnoreCase(name))
                return property;
        throw new NoSuchMethodException("no property " + name + " in " + objectClass.getSimpleName());
    }

    public Object getValue(String property) throws Exception {
        return getter(getClass(), property(getClass(), property)).invoke(this);
    }

    /** Sets the property to the value, converted to its type (a number to an int, a text to a date...). */
    public void setValue(String property, Object value) throws Exception {
        Class<?> type = getType(getClass(), property);
        setter(getClass(), property(getClass(), property), type).invoke(this, convert(value, type));
    }

    private static Object convert(Object value, Class<?> type) {
        if (value == null || value.toString().isEmpty() && type != String.class)
            return type == boolean.class ? Boolean.FALSE : type.isPrimitive() ? convert(0, type) : null;
        if (type == Id.class)
            return value instanceof Id ? value : new Id(Long.parseLong(value.toString()));
        if (type == String.class)
            return value.toString();
        if (type == boolean.class || type == Boolean.class)
            return value instanceof Number ? ((Number) value).doubleValue() != 0 : Boolean.valueOf(value.toString());
        if (type == java.sql.Date.class)
            return value instanceof java.util.Date ? new java.sql.Date(((java.util.Date) value).getTime()) : java.sql.Date.valueOf(value.toString().substring(0, 10));
        double number = value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString());
        if (type == int.class || type == Integer.class)
            return (int) Math.round(number);
        if (type == long.class || type == Long.class)
            return Math.round(number);
        if (type == java.math.BigDecimal.class)
            return java.math.BigDecimal.valueOf(number);
        return number;
    }

    private static String table(Class<?> objectClass) {
        return objectClass.getSimpleName().toLowerCase();
    }

    private static void bind(PreparedStatement statement, int index, Object value) throws Exception {
        statement.setObject(index, value instanceof Id ? (Object) ((Id) value).get() : value);
    }

    /** Inserts the object as a new row, which gives it its Id, or updates its row. */
    public void save(Transaction transaction) throws Exception {
        StringList properties = getProperties(getClass());
        StringBuilder columns = new StringBuilder(), marks = new StringBuilder(), sets = new StringBuilder();
        for (String property : properties) {
            columns.append(columns.length() == 0 ? "" : ", ").append(property.toLowerCase());
            marks.append(marks.length() == 0 ? "?" : ", ?");
            sets.append(sets.length() == 0 ? "" : ", ").append(property.toLowerCase()).append(" = ?");
        }
        Connection connection = transaction.getConnection();
        String sql = id == null ? "insert into " + table(getClass()) + " (" + columns + ") values (" + marks + ")"
            : "update " + table(getClass()) + " set " + sets + " where id = ?";
        try (PreparedStatement statement = connection.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS)) {
            for (int index = 0; index < properties.size(); index++)
                bind(statement, index + 1, getValue(properties.get(index)));
            if (id != null)
                statement.setLong(properties.size() + 1, id.get());
            statement.executeUpdate();
            if (id == null) {
                ResultSet key = statement.getGeneratedKeys();
                key.next();
                id = new Id(key.getLong(1));
                transaction.created(this);
            }
        }
    }

    /** Deletes the object's row and its links. */
    public void delete(Transaction transaction) throws Exception {
        try (PreparedStatement statement = transaction.getConnection().prepareStatement("delete from " + table(getClass()) + " where id = ?");
             PreparedStatement links = transaction.getConnection().prepareStatement("delete from object_link where parent_class = ? and parent_id = ?")) {
            statement.setLong(1, id.get());
            statement.executeUpdate();
            links.setString(1, table(getClass()));
            links.setLong(2, id.get());
            links.executeUpdate();
        }
    }

    /** The object of this Id; null when there is none. */
    public static <T extends StoredObject> T get(Class<T> objectClass, Id id) throws Exception {
        ObjectIterator<T> found = select(objectClass, " where id = ?", List.of(id.get()));
        return found.hasNext() ? found.next() : null;
    }

    /**
     * The objects that match the filter: lines of property=value, each the start of the property's text,
     * case ignored. The values are bound, never spliced into the SQL.
     */
    public static <T extends StoredObject> ObjectIterator<T> list(Class<T> objectClass, String filter) throws Exception {
        StringBuilder where = new StringBuilder();
        List<Object> values = new ArrayList<>();
        for (String condition : filter == null ? new String[0] : filter.split("\n")) {
            int equals = condition.indexOf('=');
            if (equals <= 0)
                continue;
            where.append(where.length() == 0 ? " where " : " and ").append("lower(cast(").append(property(objectClass, condition.substring(0, equals).trim()).toLowerCase()).append(" as varchar(4000))) like ?");
            values.add(condition.substring(equals + 1).toLowerCase() + "%");
        }
        return select(objectClass, where + " order by id", values);
    }

    private static <T extends StoredObject> ObjectIterator<T> select(Class<T> objectClass, String where, List<Object> values) throws Exception {
        List<T> objects = new ArrayList<>();
        try (Transaction transaction = TransactionManager.getTransaction();
             PreparedStatement statement = transaction.getConnection().prepareStatement("select * from " + table(objectClass) + where)) {
            for (int index = 0; index < values.size(); index++)
                statement.setObject(index + 1, values.get(index));
            ResultSet rows = statement.executeQuery();
            while (rows.next()) {
                T object = objectClass.getDeclaredConstructor().newInstance();
                object.setId(new Id(rows.getLong("id")));
                for (String property : getProperties(objectClass))
                    object.setValue(property, rows.getObject(property.toLowerCase()) instanceof java.sql.Clob ? rows.getString(property.toLowerCase()) : rows.getObject(property.toLowerCase()));
                objects.add(object);
            }
        }
        java.util.Iterator<T> iterator = objects.iterator();
        return new ObjectIterator<T>() {
            public boolean hasNext() {
                return iterator.hasNext();
            }
            public T next() {
                return iterator.next();
            }
        };
    }

    /** Links the child to this object under the link type. */
    public void addLink(Transaction transaction, StoredObject child, int linkType) throws Exception {
        try (PreparedStatement statement = transaction.getConnection().prepareStatement("insert into object_link values (?, ?, ?, ?, ?)")) {
            statement.setString(1, table(getClass()));
            statement.setLong(2, id.get());
            statement.setInt(3, linkType);
            statement.setString(4, table(child.getClass()));
            statement.setLong(5, child.getId().get());
            statement.executeUpdate();
        }
    }

    public void removeLink(Transaction transaction, StoredObject child, int linkType) throws Exception {
        try (PreparedStatement statement = transaction.getConnection().prepareStatement(
                "delete from object_link where parent_class = ? and parent_id = ? and link_type = ? and child_class = ? and child_id = ?")) {
            statement.setString(1, table(getClass()));
            statement.setLong(2, id.get());
            statement.setInt(3, linkType);
            statement.setString(4, table(child.getClass()));
            statement.setLong(5, child.getId().get());
            statement.executeUpdate();
        }
    }

    /** The linked objects of the class under the link type, in the order they were linked. */
    public <L extends StoredObject> ObjectIterator<L> listLinks(Class<L> linkClass, int linkType) throws Exception {
        List<Object> values = List.of(table(getClass()), id == null ? -1L : id.get(), linkType, table(linkClass));
        return select(linkClass, " where id in (select child_id from object_link where parent_class = ? and parent_id = ? and link_type = ? and child_class = ?) order by id", values);
    }
}
