package net.minecraft.block;

import javax.annotation.Nullable;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.resources.I18n;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

/**
 * Stand-in for Minecraft 1.12.2's Block with Forge's additions. It keeps what its setters set; the
 * members that the mod does not call (light value, tab, harvest tool) carry their readable names.
 */
public class Block extends IForgeRegistryEntry.Impl<Block> {

    protected final BlockStateContainer field_176227_L;
    private IBlockState defaultState;
    private final Material material;
    private String unlocalizedName;
    private CreativeTabs creativeTab;
    /**
     * Left null when never set; the game's Block starts with SoundType.STONE.
     */
    private SoundType soundType;
    private int lightValue;
    private float hardness;
    private float resistance;
    private String harvestTool;
    private int harvestLevel = -1;

    public Block(Material material) {
        this.material = material;
        this.field_176227_L = func_180661_e();
        func_180632_j(field_176227_L.func_177621_b());
    }

    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this);
    }

    protected final void func_180632_j(IBlockState state) { defaultState = state; }

    public final IBlockState func_176223_P() { return defaultState; }

    public IBlockState func_176203_a(int meta) { return func_176223_P(); }

    /**
     * Always 0 here; the game's Block throws IllegalArgumentException for a state that has any
     * property.
     */
    public int func_176201_c(IBlockState state) { return 0; }

    public Block func_149647_a(CreativeTabs tab) {
        creativeTab = tab;
        return this;
    }

    public Block func_149663_c(String name) {
        unlocalizedName = name;
        return this;
    }

    protected Block func_149672_a(SoundType sound) {
        soundType = sound;
        return this;
    }

    /**
     * Unlike the game, setting hardness does not raise resistance to at least five times the
     * hardness.
     */
    public Block func_149711_c(float value) {
        hardness = value;
        return this;
    }

    public Block func_149752_b(float value) {
        resistance = value * 3.0F;
        return this;
    }

    public Block func_149715_a(float value) {
        lightValue = (int) (15.0F * value);
        return this;
    }

    public void setHarvestLevel(String toolClass, int level) {
        harvestTool = toolClass;
        harvestLevel = level;
    }

    public String func_149739_a() { return "tile." + unlocalizedName; }

    public String func_149732_F() { return I18n.func_135052_a(func_149739_a() + ".name"); }

    public CreativeTabs getCreativeTabToDisplayOn() { return creativeTab; }

    public int getLightValue(IBlockState state) { return lightValue; }

    public EnumBlockRenderType func_149645_b(IBlockState state) { return EnumBlockRenderType.MODEL; }

    public boolean func_149662_c(IBlockState state) { return true; }

    public boolean func_149686_d(IBlockState state) { return true; }

    public int func_149717_k(IBlockState state) { return func_149662_c(state) ? 255 : 0; }

    public BlockRenderLayer func_180664_k() { return BlockRenderLayer.SOLID; }

    /**
     * False for every block here; Forge returns true for a block that implements
     * ITileEntityProvider, and its createTileEntity then asks that block for one.
     */
    public boolean hasTileEntity(IBlockState state) { return false; }

    @Nullable
    public TileEntity createTileEntity(World world, IBlockState state) { return null; }

    public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY,
                                     float hitZ, int meta, EntityLivingBase placer) {
        return func_176203_a(meta);
    }

    public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) { }

    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand,
                                 EnumFacing facing, float hitX, float hitY, float hitZ) {
        return false;
    }

    public void func_176206_d(World world, BlockPos pos, IBlockState state) { }
}
