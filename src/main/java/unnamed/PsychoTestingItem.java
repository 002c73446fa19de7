package unnamed;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * One row of the psychological-test list. Item type 0 is a test, 1 an ad slot. subtitle is the
 * test's excerpt, imageUrl its cover, tag its duration, participantCount how many took it (in
 * ten thousands); VIP tests carry the hot badge.
 */
public final class PsychoTestingItem implements MultiItemEntity {
    private final int itemType;
    private final int id;
    private final String title;
    private final String subtitle;
    private final String imageUrl;
    private final String tag;
    private final String participantCount;
    private final List tags;
    private final boolean vip;
    private final boolean completed;

    public PsychoTestingItem(int itemType, int id, String title, String subtitle, String imageUrl, String tag, String participantCount, List tags, boolean vip, boolean completed) {
        this.itemType = itemType;
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.imageUrl = imageUrl;
        this.tag = tag;
        this.participantCount = participantCount;
        this.tags = tags;
        this.vip = vip;
        this.completed = completed;
    }

    /**
     * Each set bit of mask replaces that argument (bit 0 = itemType … bit 9 = completed) by its
     * default: 0, "", an empty list or false.
     */
    public PsychoTestingItem(int itemType, int id, String title, String subtitle, String imageUrl, String tag, String participantCount, List tags, boolean vip, boolean completed, int mask, DefaultConstructorMarker marker) {
        // Bit n of mask belongs to the n-th argument. For example, mask 12 (bits 2 and 3) sets
        // title and subtitle to "" and keeps the other eight arguments.
        this((mask & 1) != 0 ? 0 : itemType,
                (mask & 2) != 0 ? 0 : id,
                (mask & 4) != 0 ? "" : title,
                (mask & 8) != 0 ? "" : subtitle,
                (mask & 16) != 0 ? "" : imageUrl,
                (mask & 32) != 0 ? "" : tag,
                (mask & 64) != 0 ? "" : participantCount,
                (mask & 128) != 0 ? Collections.emptyList() : tags,
                (mask & 256) != 0 ? false : vip,
                (mask & 512) != 0 ? false : completed);
    }

    /**
     * The multi-type adapter picks the row layout from this value: 0 for a test, 1 for an ad slot.
     */
    @Override
    public int getItemType() {
        return this.itemType;
    }

    public final int getId() {
        return this.id;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getTag() {
        return this.tag;
    }

    /**
     * This is the text as given, counted in ten thousands. It is not parsed here.
     */
    public final String getParticipantCount() {
        return this.participantCount;
    }

    public final List<String> getTags() {
        // The cast is unchecked. A list holding other element types only fails where an element is
        // read as a String.
        return (List<String>) this.tags;
    }

    /**
     * The hot badge follows the vip flag, so a VIP test always shows as hot.
     */
    public final boolean isHot() {
        return this.vip;
    }

    public final boolean isCompleted() {
        return this.completed;
    }
}
