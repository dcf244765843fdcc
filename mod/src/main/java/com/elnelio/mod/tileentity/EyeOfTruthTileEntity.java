package com.elnelio.mod.tileentity;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityArmorStand;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.passive.EntityAmbientCreature;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.passive.EntityWaterMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ITickable;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;

/**
 * The Eye of Truth: turret block. Holds per-type targeting config and an owner,
 * charges a beam on the nearest valid target for CHARGE_TICKS, then hits it
 * every 10 ticks for damage + fire.
 */
public class EyeOfTruthTileEntity extends TileEntity implements ITickable {

    /** Damage source for laser hits. */
    public static final DamageSource EYE_LASER = new DamageSource("eyeLaser") { };

    // Targeting setting ids used by the GUI network messages.
    public static final int SETTING_PLAYERS = 0;
    public static final int SETTING_HOSTILE = 1;
    public static final int SETTING_PASSIVE = 2;
    public static final int SETTING_OTHER = 3;

    /** Beam reaches up to this far. */
    public static final double LASER_RANGE = 9.0;
    /** Ticks of charging before damage starts. */
    private static final int CHARGE_TICKS = 12;
    /** Damage per hit (stacks with the 2s fire burn). */
    private static final float LASER_DAMAGE = 5.0F;

    // Targeting config.
    public boolean targetPlayers;
    public boolean targetHostile;
    public boolean targetPassive;
    public boolean targetOther;

    private UUID ownerId;

    public float lookX;
    public float lookY;
    public int dartTarget = -1;
    public long lastDart;

    // Laser state: 0 = off, 1 = charging, 2 = firing.
    public int laserState;
    public int laserTargetId = -1;
    private int chargeLeft;
    private int ticks;

    public void setTargeting(int setting, boolean value) {
        switch (setting) {
            case SETTING_PLAYERS:
                targetPlayers = value;
                break;
            case SETTING_HOSTILE:
                targetHostile = value;
                break;
            case SETTING_PASSIVE:
                targetPassive = value;
                break;
            case SETTING_OTHER:
                targetOther = value;
                break;
            default:
                return;
        }
        if (!anyTargetEnabled() && laserState != 0) {
            stopLaser();
        }
        sync();
    }

    public boolean anyTargetEnabled() {
        return targetPlayers || targetHostile || targetPassive || targetOther;
    }

    public void setOwner(UUID id) {
        this.ownerId = id;
        func_70296_d();
    }

    @Nullable
    public UUID getOwnerId() {
        return ownerId;
    }

    /** Marks dirty and sends a block update to clients. */
    public void sync() {
        func_70296_d();
        if (field_145850_b != null && !field_145850_b.field_72995_K) {
            field_145850_b.func_184138_a(field_174879_c, field_145850_b.func_180495_p(field_174879_c),
                    field_145850_b.func_180495_p(field_174879_c), 3);
        }
    }

    @Override
    public void func_73660_a() {
        if (field_145850_b == null || field_145850_b.field_72995_K) {
            return;
        }
        ticks++;

        if (laserState == 0) {
            // Idle: look for a target every 10 ticks.
            if (ticks % 10 == 0 && anyTargetEnabled()) {
                Entity target = findTarget();
                if (target != null) {
                    laserTargetId = target.func_145782_y();
                    laserState = 1;
                    chargeLeft = CHARGE_TICKS;
                    sync();
                }
            }
            return;
        }

        // Beam active: validate the target is still valid + in range.
        Entity target = field_145850_b.func_73045_a(laserTargetId);
        if (!isBeamTargetValid(target)) {
            stopLaser();
            return;
        }

        if (laserState == 1) {
            // Charging: start firing once the charge runs out.
            if (--chargeLeft <= 0) {
                laserState = 2;
                sync();
                field_145850_b.func_184133_a(null, field_174879_c, SoundEvents.field_187606_E,
                        SoundCategory.BLOCKS, 0.8F, 1.7F);
            }
        } else if (ticks % 10 == 0) {
            target.func_70097_a(EYE_LASER, LASER_DAMAGE);
            target.func_70015_d(2);
        }
    }

    private void stopLaser() {
        if (laserState == 0 && laserTargetId == -1) {
            return;
        }
        laserState = 0;
        laserTargetId = -1;
        sync();
    }

    /** Picks the nearest valid target within range. */
    @Nullable
    private Entity findTarget() {
        Entity best = null;
        double bestDist = LASER_RANGE * LASER_RANGE;
        double cx = field_174879_c.func_177958_n() + 0.5;
        double cy = field_174879_c.func_177956_o() + 0.5;
        double cz = field_174879_c.func_177952_p() + 0.5;
        for (Entity e : field_145850_b.func_72872_a(Entity.class,
                new AxisAlignedBB(field_174879_c).func_186662_g(LASER_RANGE))) {
            if (!isValidTarget(e)) {
                continue;
            }
            double d = e.func_70092_e(cx, cy, cz);
            if (d < bestDist) {
                bestDist = d;
                best = e;
            }
        }
        return best;
    }

    private boolean isBeamTargetValid(@Nullable Entity e) {
        if (e == null || e.field_70128_L) {
            return false;
        }
        double range = LASER_RANGE + 0.5;
        double cx = field_174879_c.func_177958_n() + 0.5;
        double cy = field_174879_c.func_177956_o() + 0.5;
        double cz = field_174879_c.func_177952_p() + 0.5;
        if (e.func_70092_e(cx, cy, cz) > range * range) {
            return false;
        }
        return isValidTarget(e);
    }

    /** True if the entity is an enabled target, excluding the owner and their allies. */
    private boolean isValidTarget(Entity e) {
        if (e == null || e.field_70128_L) {
            return false;
        }

        // Never harm the owner or anyone they consider a friend (same team,
        // owned tame pets).
        if (isFriend(e)) {
            return false;
        }

        if (e instanceof EntityPlayer) {
            EntityPlayer p = (EntityPlayer) e;
            if (p.func_175149_v() || p.field_71075_bZ.field_75098_d) {
                return false; // never spectators or creative-mode players
            }
            return targetPlayers;
        }
        if (e instanceof EntityArmorStand || e instanceof EntityItem || e instanceof EntityXPOrb) {
            return false;
        }
        if (e instanceof EntityLivingBase) {
            if (e instanceof IMob) {
                return targetHostile;
            }
            if (e instanceof EntityAnimal || e instanceof EntityVillager
                    || e instanceof EntityAmbientCreature || e instanceof EntityWaterMob) {
                return targetPassive;
            }
            return targetOther;
        }
        return targetOther;
    }

    /** Owner, their owned pets, and same-team players are never targeted. */
    private boolean isFriend(Entity e) {
        if (ownerId == null) {
            return false;
        }
        // The owner themselves.
        if (ownerId.equals(e.func_110124_au())) {
            return true;
        }
        // A tamed pet is protected regardless of its own UUID.
        if (e instanceof EntityTameable) {
            EntityTameable t = (EntityTameable) e;
            if (t.func_70909_n() && ownerId.equals(t.func_184753_b())) {
                return true;
            }
        }
        // Same scoreboard team as the owner (only resolvable if online).
        EntityPlayer owner = field_145850_b.func_152378_a(ownerId);
        return owner != null && e.func_184191_r(owner);
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound tag) {
        super.func_189515_b(tag);
        tag.func_74757_a("targetPlayers", targetPlayers);
        tag.func_74757_a("targetHostile", targetHostile);
        tag.func_74757_a("targetPassive", targetPassive);
        tag.func_74757_a("targetOther", targetOther);
        if (ownerId != null) {
            tag.func_74778_a("owner", ownerId.toString());
        }
        return tag;
    }

    @Override
    public void func_145839_a(NBTTagCompound tag) {
        super.func_145839_a(tag);
        targetPlayers = tag.func_74767_n("targetPlayers");
        targetHostile = tag.func_74767_n("targetHostile");
        targetPassive = tag.func_74767_n("targetPassive");
        targetOther = tag.func_74767_n("targetOther");
        if (tag.func_74764_b("owner")) {
            try {
                ownerId = UUID.fromString(tag.func_74779_i("owner"));
            } catch (IllegalArgumentException ex) {
                ownerId = null; // malformed owner field is non-fatal
            }
        }
        if (tag.func_74764_b("laserState")) {
            laserState = tag.func_74762_e("laserState");
        }
        if (tag.func_74764_b("laserTarget")) {
            laserTargetId = tag.func_74762_e("laserTarget");
        }
    }

    @Override
    public NBTTagCompound func_189517_E_() {
        NBTTagCompound tag = super.func_189517_E_();
        tag.func_74768_a("laserState", laserState);
        tag.func_74768_a("laserTarget", laserTargetId);
        tag.func_74757_a("targetPlayers", targetPlayers);
        tag.func_74757_a("targetHostile", targetHostile);
        tag.func_74757_a("targetPassive", targetPassive);
        tag.func_74757_a("targetOther", targetOther);
        return tag;
    }

    @Nullable
    @Override
    public SPacketUpdateTileEntity func_189518_D_() {
        return new SPacketUpdateTileEntity(field_174879_c, 0, func_189517_E_());
    }

    /** On the client: the packet brings the laser and the four toggles. */
    @Override
    public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt) {
        func_145839_a(pkt.func_148857_g());
    }
}
