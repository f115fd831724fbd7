/*
 * Steers an EntityIntelligent toward a nearby block whose state is in its getTargetblocks() list.
 * func_75250_a waits out a random runDelay, then searchForDestination scans a box around the
 * creature and picks the closest matching block that a ray from its eyes reaches first.
 * func_75249_e sends the path and resets timeoutCounter and maxStayTicks, which func_75253_b and
 * func_75246_d read, so it has to run before them. func_75246_d counts ticks away from the block
 * up and ticks at it down, and func_75253_b ends the task when either limit is passed or the block
 * stops matching.
 */
package com.drametra.schoolsofmagic.common.entity.ai;

import com.drametra.schoolsofmagic.common.entity.EntityIntelligent;
import com.drametra.schoolsofmagic.common.util.Utils;

import net.minecraft.entity.Entity;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class EntityAIMoveToTargetBlock extends EntityAIBase {

    private final EntityIntelligent creature;
    private final double movementSpeed;
    /**
     * Ticks left before the next search; while it is positive, func_75250_a only decrements it and
     * returns false.
     */
    protected int runDelay;
    /**
     * Rises by one per tick spent away from the block and falls by one per tick spent at it;
     * func_75253_b keeps the task alive only while it stays within -maxStayTicks..100.
     */
    private int timeoutCounter;
    private int maxStayTicks;
    /**
     * Replaced only when searchForDestination finds a match, so after a failed search it keeps the
     * previous target.
     */
    protected BlockPos destinationBlock = BlockPos.field_177992_a;
    private boolean isAboveDestination;
    private final int searchLength;

    public EntityAIMoveToTargetBlock(EntityIntelligent creature, double speedIn, int length)
    {
        this.creature = creature;
        this.movementSpeed = speedIn;
        this.searchLength = length;
        this.func_75248_a(5);
    }

    /**
     * True only when the block state at pos is one of the creature's target states; an empty list
     * returns false before any block lookup.
     */
    protected boolean shouldMoveTo(World worldIn, BlockPos pos){
        if(creature.getTargetblocks().isEmpty()){
            return false;
        }
        if(creature.getTargetblocks().contains(worldIn.func_180495_p(pos))){
            return true;
        }
        return false;
    }

    public boolean func_75250_a()
    {
        if (this.runDelay > 0)
        {
            --this.runDelay;
            return false;
        }
        else
        {
            // Rearms the delay to 5..14 ticks, so a failed search is retried only after that many
            // calls rather than on every tick.
            this.runDelay = 5 + this.creature.func_70681_au().nextInt(10);
            return this.searchForDestination();
        }

    }

    public boolean func_75253_b()
    {
        // Example: with maxStayTicks 80 the task runs until the counter passes 100 net ticks away
        // from the block or -80 net ticks at it, or until the block state no longer matches.
        return this.timeoutCounter >= -this.maxStayTicks && this.timeoutCounter <= 100 && this.shouldMoveTo(this.creature.field_70170_p, this.destinationBlock);
    }

    @Override
    public void func_75249_e()
    {
        // Aims at the centre of the block's top face (x+0.5, y+1, z+0.5), the spot for standing on
        // the block.
        this.creature.func_70661_as().func_75492_a((double)((float)this.destinationBlock.func_177958_n()) + 0.5D, (double)(this.destinationBlock.func_177956_o() + 1), (double)((float)this.destinationBlock.func_177952_p()) + 0.5D, this.movementSpeed);
        this.timeoutCounter = 0;
        // The inner nextInt(30)+30 gives a bound of 30..59, so the stay limit ends up between 60
        // and 118 ticks.
        this.maxStayTicks = this.creature.func_70681_au().nextInt(this.creature.func_70681_au().nextInt(30) + 30) + 60;
    }

    @Override
    public void func_75246_d()
    {
        // Distance is taken to the position one above the destination, matching the y+1 path
        // target.
        double distance = this.creature.func_174831_c(destinationBlock.func_177984_a());
        if (distance > 1)
        {
            this.isAboveDestination = false;
            ++this.timeoutCounter;
            // While still away, the same path is sent again on every 10th tick rather than only
            // once at the start.
            if (this.timeoutCounter % 10 == 0)
            {
                this.creature.func_70661_as().func_75492_a((double)((float)this.destinationBlock.func_177958_n()) + 0.5D, (double)(this.destinationBlock.func_177956_o() + 1), (double)((float)this.destinationBlock.func_177952_p()) + 0.5D, this.movementSpeed);
            }
        }
        else
        {
            this.isAboveDestination = true;
            --this.timeoutCounter;
        }

    }

    protected boolean getIsAboveDestination()
    {
        return this.isAboveDestination;
    }

    // Picks the visible target block closest to the creature's eyes within the search box.
    private boolean searchForDestination()
    {
        int i = this.searchLength;
        int j = 1;
        BlockPos entitypos = new BlockPos(creature);
        BlockPos blockorigin = null;
        // Covers -searchLength..+searchLength on x and z and -2..+2 on y; with searchLength 8 that
        // is 17*17*5 = 1445 positions, each with a block lookup and, for matches, a ray trace.
        for(BlockPos pos : BlockPos.func_177980_a(entitypos.func_177982_a(-i, -2, -i),entitypos.func_177982_a(i, 2, i))){
            if (this.shouldMoveTo(creature.field_70170_p, pos))
                {
                    if(canBeSeen(creature, pos))
                    {
                        // The first visible match is taken as is; a later one replaces it only if
                        // strictly closer to the eye point, so ties keep the earlier block.
                        if(blockorigin == null){
                            blockorigin = pos;
                            continue;
                        }else if(Utils.getDistanceDouble(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, creature.field_70165_t, creature.field_70163_u + creature.func_70047_e(), creature.field_70161_v) < Utils.getDistanceDouble(blockorigin.func_177958_n() + 0.5D, blockorigin.func_177956_o() + 0.5D, blockorigin.func_177952_p() + 0.5D, creature.field_70165_t, creature.field_70163_u + creature.func_70047_e(), creature.field_70161_v))
                        {
                            blockorigin = pos;
                        }
                    }
                }
        }

        // A null blockorigin means nothing visible matched, so destinationBlock is left unchanged
        // and false is returned.
        if(blockorigin != null && shouldMoveTo(creature.field_70170_p, blockorigin))
        {
            this.destinationBlock = blockorigin;
            return true;
        }
        return false;
    }

    /**
     * Casts a ray from eye height to the block centre; the block counts as seen only when the
     * first block hit is pos itself, so a null result or a nearer block in the way both give
     * false.
     */
    public boolean canBeSeen(Entity entity, BlockPos pos) {
        World world = entity.field_70170_p;
        Vec3d start = new Vec3d(entity.field_70165_t, entity.field_70163_u + entity.func_70047_e(), entity.field_70161_v);
        Vec3d end = new Vec3d(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D);
        RayTraceResult rayTrace = world.func_147447_a(start, end, false, true, false);
        if (rayTrace != null && rayTrace.func_178782_a().equals(pos))
        {
            return true;
        }
        return false;
    }

}
