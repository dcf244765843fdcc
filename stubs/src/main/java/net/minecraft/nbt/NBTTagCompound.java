package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Minecraft 1.12.2's NBTTagCompound: named values, booleans kept as bytes. */
public class NBTTagCompound {

    private final Map<String, Object> tags = new HashMap<>();

    public void func_74757_a(String key, boolean value) { tags.put(key, (byte) (value ? 1 : 0)); }

    public boolean func_74767_n(String key) { return func_74762_e(key) != 0; }

    public void func_74768_a(String key, int value) { tags.put(key, value); }

    public int func_74762_e(String key) {
        Object value = tags.get(key);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public void func_74778_a(String key, String value) { tags.put(key, value); }

    public String func_74779_i(String key) {
        Object value = tags.get(key);
        return value instanceof String ? (String) value : "";
    }

    public boolean func_74764_b(String key) { return tags.containsKey(key); }
}
