/*
 * Runs one load round on the owner. After preparing the round and resetting the source, it picks a
 * platform position id from the group at groupIndex, marks the owner as requesting and starts that
 * request. If the owner cannot continue, the groups are missing or exhausted, or no id is picked,
 * it calls finishLoad.
 */
package cn.zalretro.adsuyi.parallel;

import cn.zalretro.adsuyi.ad.data.ADSuyiPlatformPosId;

class ParallelLoadRunnable implements Runnable {
    final ParallelAdLoader owner;

    ParallelLoadRunnable(ParallelAdLoader owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.prepareRound();
        owner.resetAdSource();
        if (owner.canContinue()) {
            // For example, with 3 groups and groupIndex 3, the size check fails and the load
            // finishes.
            if (owner.posIdGroups != null && owner.posIdGroups.size() > owner.groupIndex) {
                ADSuyiPlatformPosId adSuyiPlatformPosId = owner.pickPlatformPosId(owner.posIdGroups, owner.groupIndex);
                if (adSuyiPlatformPosId != null) {
                    owner.requesting = true;
                    owner.startRequest(adSuyiPlatformPosId);
                }else{
                    owner.finishLoad();
                }
            }else{
                owner.finishLoad();
            }
        }else{
            owner.finishLoad();
        }
    }
}
