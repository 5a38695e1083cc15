/*
 * Holds five optional Long values under keys 0 to 4. They are filled from the map that
 * LongRecordBase.parse builds from text, and fields turns them back into such a map.
 */
package app.core;

import java.util.HashMap;

public final class LongRecord extends LongRecordBase {
    public Long first;
    public Long second;
    public Long third;
    public Long fourth;
    public Long fifth;

    public LongRecord(String text) {
        HashMap map = LongRecordBase.parse(text);
        // When parse yields null, all five fields stay null, and a key missing from the map leaves
        // its field null.
        if (map != null) {
            this.first = (Long) map.get(0);
            this.second = (Long) map.get(1);
            this.third = (Long) map.get(2);
            this.fourth = (Long) map.get(3);
            this.fifth = (Long) map.get(4);
        }
    }

    @Override // LongRecordBase
    public final HashMap fields() {
        // All five keys are put, including those whose value is null.
        HashMap hashMap = new HashMap();
        hashMap.put(0, this.first);
        hashMap.put(1, this.second);
        hashMap.put(2, this.third);
        hashMap.put(3, this.fourth);
        hashMap.put(4, this.fifth);
        return hashMap;
    }
}
