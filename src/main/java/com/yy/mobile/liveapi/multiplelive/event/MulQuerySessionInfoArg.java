/*
 * Converts a session-query payload of Uint32 slot ids into plain long collections. These are three
 * sets of invalidated slots (all, audio and video) and the current slot list, plus the extend map.
 * Each input is copied element by element through longValue(). Any input that FP.empty reports as
 * empty is skipped, leaving its field an empty collection.
 */
package com.yy.mobile.liveapi.multiplelive.event;

import com.yy.mobile.util.FP;
import com.yy.mobile.yyprotocol.core.Uint32;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MulQuerySessionInfoArg {
    /**
     * All four collections are created at declaration, so each stays non-null even when its input
     * is skipped. As HashSets, the three sets collapse repeated slot ids.
     */
    public Set<Long> vtrInvalidateSlot  = new HashSet<>();
    public Set<Long> vtrInvalidateAudioSlot  = new HashSet<>();
    public Set<Long> vtrInvalidateVideoSlot  = new HashSet<>();
    /**
     * Unlike the sets, this list keeps input order and any repeated ids.
     */
    public List<Long> vtrCurrentSlotInfo  = new ArrayList<>();
    /**
     * Stored by reference without copying, so it holds whatever the caller passed.
     */
    public Map<String ,String> extendInfo;

    public MulQuerySessionInfoArg(Set<Uint32> setInvalidateSlot, Set<Uint32> setInvalidateAudioSlot, Set<Uint32> setInvalidateVideoSlot, List<Uint32> vtrCurrentSlotInfo, Map<String, String> extendInfo) {
        if(!FP.empty(setInvalidateSlot)){
            for(Uint32 uint32:setInvalidateSlot){
                this.vtrInvalidateSlot.add(uint32.longValue());
            }
        }

        if(!FP.empty(setInvalidateAudioSlot)){
            for(Uint32 uint32:setInvalidateAudioSlot){
                this.vtrInvalidateAudioSlot.add(uint32.longValue());
            }
        }

        if(!FP.empty(setInvalidateVideoSlot)){
            for(Uint32 uint32:setInvalidateVideoSlot){
                this.vtrInvalidateVideoSlot.add(uint32.longValue());
            }
        }

        if(!FP.empty(vtrCurrentSlotInfo)){
            for(Uint32 uint32:vtrCurrentSlotInfo){
                this.vtrCurrentSlotInfo.add(uint32.longValue());
            }
        }
        this.extendInfo = extendInfo;
    }

    /**
     * Prints all five fields. A null extendInfo prints as "null" through string concatenation.
     */
    @Override
    public String toString() {
        return "MulQuerySessionInfoArg{" +
                "vtrInvalidateSlot=" + vtrInvalidateSlot +
                ", vtrInvalidateAudioSlot=" + vtrInvalidateAudioSlot +
                ", vtrInvalidateVideoSlot=" + vtrInvalidateVideoSlot +
                ", vtrCurrentSlotInfo=" + vtrCurrentSlotInfo +
                ", extendInfo=" + extendInfo +
                '}';
    }
}
