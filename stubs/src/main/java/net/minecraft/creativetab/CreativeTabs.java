package net.minecraft.creativetab;

/** Stand-in for Minecraft 1.12.2's CreativeTabs. */
public class CreativeTabs {

    public static final CreativeTabs field_78031_c = new CreativeTabs("decorations");

    private final String label;

    /**
     * Not added to the game's tab list.
     */
    public CreativeTabs(String label) {
        this.label = label;
    }

    public String getTabLabel() { return label; }
}
