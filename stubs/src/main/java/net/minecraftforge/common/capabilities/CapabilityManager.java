// Stand-in for Forge's CapabilityManager (1.12.2): registers capabilities and injects them into @CapabilityInject fields.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public enum CapabilityManager {
    INSTANCE;

    /** Registered capabilities by type name. */
    public final Map<String, Capability<?>> providers = new LinkedHashMap<String, Capability<?>>();
    private final Map<String, List<Field>> callbacks = new HashMap<String, List<Field>>();

    public <T> void register(Class<T> type, Capability.IStorage<T> storage, Class<? extends T> implementation) {
        register(type, storage, implementation::newInstance);
    }

    public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory) {
        Capability<T> capability = new Capability<T>(type.getName(), storage, factory);
        // A repeated type replaces the earlier one; Forge throws IllegalArgumentException instead.
        providers.put(type.getName(), capability);
        List<Field> fields = callbacks.get(type.getName());
        if (fields != null) for (Field field : fields) inject(field, capability);
    }

    /** The start hands each @CapabilityInject field here; it is set once its capability is registered. */
    public void injectCapabilities(Field field) {
        String type = field.getAnnotation(CapabilityInject.class).value().getName();
        if (!callbacks.containsKey(type)) callbacks.put(type, new ArrayList<Field>());
        callbacks.get(type).add(field);
        if (providers.containsKey(type)) inject(field, providers.get(type));
    }

    /** Sets a static final field, as Forge does, through sun.misc.Unsafe. */
    private static void inject(Field field, Object value) {
        try {
            Class.forName(field.getDeclaringClass().getName(), true, field.getDeclaringClass().getClassLoader());
            Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
            Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
            theUnsafe.setAccessible(true);
            Object unsafe = theUnsafe.get(null);
            Object base = unsafeClass.getMethod("staticFieldBase", Field.class).invoke(unsafe, field);
            long offset = (Long) unsafeClass.getMethod("staticFieldOffset", Field.class).invoke(unsafe, field);
            unsafeClass.getMethod("putObject", Object.class, long.class, Object.class).invoke(unsafe, base, offset, value);
        } catch (ReflectiveOperationException e) {
            // Forge logs a warning on such a failure instead of throwing.
            throw new RuntimeException("Could not inject " + field, e);
        }
    }
}
