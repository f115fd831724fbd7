/*
 * Makes a creature with the loyalty capability follow its loyalty target on foot or in flight, and
 * teleport close to it when no path can be found. The start check picks the target and stores it
 * in owner. The continue check and the per-tick update read owner until reset clears it. Starting
 * saves the creature's water path cost and sets it to zero, and reset restores it, so those two
 * steps must stay paired.
 */
package com.drametra.schoolsofmagic.common.entity.ai;

import com.drametra.schoolsofmagic.common.entity.capabilities.creature_behavior.CapabilityCreatureBehavior;
import com.drametra.schoolsofmagic.common.entity.capabilities.creature_behavior.ICreatureBehavior;

import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.pathfinding.PathNavigateFlying;
import net.minecraft.pathfinding.PathNavigateGround;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public class EntityAILoyaltyFollowOwner extends EntityAIBase 
{
    private final EntityLiving tameable;
    /**
     * Set only when the start check passes and cleared on reset; the continue check and update
     * step rely on it being non-null in between.
     */
    private EntityLivingBase owner;
    World world;
    private final double followSpeed;
    private final PathNavigate petPathfinder;
    /**
     * Ticks left before the path is recomputed; the update step counts it down and sets it back to
     * 10, so a new path is requested at most every 10 ticks.
     */
    private int timeToRecalcPath;
    float maxDist;
    float minDist;
    /**
     * Water path cost saved at start and written back on reset.
     */
    private float oldWaterCost;

    public EntityAILoyaltyFollowOwner(EntityLiving tameableIn, double followSpeedIn, float minDistIn, float maxDistIn) {
       this.tameable = tameableIn;
       this.world = tameableIn.field_70170_p;
       this.followSpeed = followSpeedIn;
       this.petPathfinder = tameableIn.func_70661_as();
       this.minDist = minDistIn;
       this.maxDist = maxDistIn;
       // Mutex bits 3 cover both movement and looking, so tasks sharing either bit cannot run
       // alongside this one.
       this.func_75248_a(3);
       // Checked after the fields are assigned; any navigator other than ground or flying makes
       // construction throw.
       if (!(tameableIn.func_70661_as() instanceof PathNavigateGround) && !(tameableIn.func_70661_as() instanceof PathNavigateFlying)) {
          throw new IllegalArgumentException("Unsupported mob type for FollowOwnerGoal");
       }
    }

    /**
     * Starts only if the capability is present, the loyalty target exists, it is not a spectator
     * player, the creature is loyal and not sitting, and the creature is at least minDist away.
     * Distances are compared squared, so a minDist of 10 means a squared distance of 100.
     */
    public boolean func_75250_a() 
    {
    	if(!tameable.hasCapability(CapabilityCreatureBehavior.CREATURE_BEHAVIOR_CAPABILITY, null)) return false;
    	ICreatureBehavior behavior = tameable.getCapability(CapabilityCreatureBehavior.CREATURE_BEHAVIOR_CAPABILITY, null);
    	
        EntityLivingBase entitylivingbase = behavior.getLoyaltyTarget(tameable.func_130014_f_());
        if (entitylivingbase == null) return false;
        if (entitylivingbase instanceof EntityPlayer && ((EntityPlayer)entitylivingbase).func_175149_v()) return false;
        if (!behavior.isLoyal()) return false;
        else if (behavior.isSitting()) return false;
        else if (tameable.func_70068_e(entitylivingbase) < (double)(this.minDist * this.minDist)) return false;
        else 
        {
         this.owner = entitylivingbase;
         return true;
        }
    }

    /**
     * Keeps running while a path remains, the squared distance exceeds maxDist squared (a maxDist
     * of 2 gives 4), and the creature is still loyal and not sitting.
     */
    public boolean func_75253_b() 
    {
    	ICreatureBehavior behavior = tameable.getCapability(CapabilityCreatureBehavior.CREATURE_BEHAVIOR_CAPABILITY, null);
        return !this.petPathfinder.func_75500_f() && this.tameable.func_70068_e(this.owner) > (double)(this.maxDist * this.maxDist) && !behavior.isSitting() && behavior.isLoyal();
    }

    /**
     * A counter of 0 makes the first update compute a path at once; the water cost is saved before
     * it is zeroed, so the creature paths freely through water.
     */
    public void func_75249_e() 
    {
       this.timeToRecalcPath = 0;
       this.oldWaterCost = this.tameable.func_184643_a(PathNodeType.WATER);
       this.tameable.func_184644_a(PathNodeType.WATER, 0.0F);
    }

    /**
     * Drops the stored target and the current path, then puts back the water cost saved at start.
     */
    public void func_75251_c() 
    {
       this.owner = null;
       this.petPathfinder.func_75499_g();
       this.tameable.func_184644_a(PathNodeType.WATER, this.oldWaterCost);
    }

    /**
     * Turns the head toward the target every tick. While the creature is not sitting, it asks for
     * a new path every 10 ticks. If no path is found, the creature is neither leashed nor riding,
     * and it is at least 12 blocks away (squared 144), it tries to teleport.
     */
    public void func_75246_d() 
    {
    	ICreatureBehavior behavior = tameable.getCapability(CapabilityCreatureBehavior.CREATURE_BEHAVIOR_CAPABILITY, null);
       this.tameable.func_70671_ap().func_75651_a(this.owner, 10.0F, (float)this.tameable.func_70646_bf());
       if (!behavior.isSitting()) 
       {
	       if (--this.timeToRecalcPath <= 0) 
	       {
	          this.timeToRecalcPath = 10;
	          if (!this.petPathfinder.func_75497_a(this.owner, this.followSpeed)) 
	          {
		          if (!this.tameable.func_110167_bD() && !this.tameable.func_184218_aH()) 
		          {
			          if (this.tameable.func_70068_e(this.owner) >= 144.0D) 
			          {
			             // search the ring of blocks around the owner for a spot to teleport to
			             int i = MathHelper.func_76128_c(this.owner.field_70165_t) - 2;
			             int j = MathHelper.func_76128_c(this.owner.field_70161_v) - 2;
			             int k = MathHelper.func_76128_c(this.owner.func_174813_aQ().field_72338_b);
	
			             // i and j sit two blocks below the owner's block coordinates, so l and i1
			             // span a 5x5 square around the owner. The condition skips the inner 3x3,
			             // leaving the 16 edge cells, and the first suitable cell wins.
			             for(int l = 0; l <= 4; ++l) 
			             {
				             for(int i1 = 0; i1 <= 4; ++i1) 
				             {
					             if ((l < 1 || i1 < 1 || l > 3 || i1 > 3) && isTeleportFriendlyBlock(i, j, k, l, i1)) 
					             {
					                // Places the creature at the centre of the chosen cell at the
					                // owner's feet height, keeping its rotation, then clears the
					                // old path.
					                this.tameable.func_70012_b((double)((float)(i + l) + 0.5F), (double)k, (double)((float)(j + i1) + 0.5F), this.tameable.field_70177_z, this.tameable.field_70125_A);
					                this.petPathfinder.func_75499_g();
					                return;
					             }
				             }
			             }
			          }
		          }
	          }
	       }
      }
    }

    /**
     * The parameter order puts z before y. A spot qualifies when the block beneath has a SOLID
     * downward face shape, its state accepts the creature, and the two blocks above it are air.
     */
    protected boolean isTeleportFriendlyBlock(int x, int z, int y, int dx, int dz) 
    {
       BlockPos blockpos = new BlockPos(x + dx, y - 1, z + dz);
       IBlockState iblockstate = this.world.func_180495_p(blockpos);
       return (iblockstate.func_193401_d(world, blockpos, EnumFacing.DOWN) == BlockFaceShape.SOLID) && iblockstate.func_189884_a(this.tameable) && this.world.func_175623_d(blockpos.func_177984_a()) && this.world.func_175623_d(blockpos.func_177981_b(2));
    }
}
