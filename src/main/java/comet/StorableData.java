package comet;

/** Gives data the ability to interact with a TypeMapper, by coercing straight into the database type for writing **/

public interface StorableData
{
    public Object getStorableValue(Class<?> typeMapDefinition);
}
