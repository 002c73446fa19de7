/*
 * Holds the details of one psychological test as a mutable value object with value-based equality.
 * The constructor and each setter check every string and list field against null, so these fields
 * are never null, and that lets hashCode call their methods directly. A second constructor takes a
 * bit mask that replaces chosen arguments with defaults, and the no-argument constructor passes a
 * full mask through it. equals, hashCode and toString all cover the same fourteen fields, so a
 * field added later must be added to all three.
 */
package unnamed;

import com.jallenia.calendar.entity.PsychoTestingTopicEntity;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.CollectionsKt;

public final class PsychoTestingDetailEntity {
    /**
     * Compared first in equals and used as the starting value of the hash.
     */
    private int entityId;

    private String title;

    private String coverUrl;

    private String excerpt;
    private boolean vip;
    private boolean submitted;

    /**
     * Untyped list, compared and hashed through the list's own equals and hashCode.
     */
    private List tags;
    private int type;

    private String testInfo;

    private String resultIntro;

    private String resultData;

    /**
     * Stored as a raw list but returned under a typed signature by getTopicList.
     */
    private List topicList;

    private List scoreList;

    private List analysisList;

    /**
     * Parameter names differ from the fields: cover fills coverUrl, isVip fills vip and isSubmit
     * fills submitted.
     */
    public PsychoTestingDetailEntity(int entityId, String title, String cover, String excerpt, boolean isVip, boolean isSubmit, List tags, int type, String testInfo, String resultIntro, String resultData, List topicList, List scoreList, List analysisList) {
        // Every reference argument is checked before any field is assigned, so a null anywhere
        // throws before a partly filled object can exist. The int and boolean arguments accept any
        // value.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(cover, "cover");
        Intrinsics.checkNotNullParameter(excerpt, "excerpt");
        Intrinsics.checkNotNullParameter(tags, "tags");
        Intrinsics.checkNotNullParameter(testInfo, "testInfo");
        Intrinsics.checkNotNullParameter(resultIntro, "resultIntro");
        Intrinsics.checkNotNullParameter(resultData, "resultData");
        Intrinsics.checkNotNullParameter(topicList, "topicList");
        Intrinsics.checkNotNullParameter(scoreList, "scoreList");
        Intrinsics.checkNotNullParameter(analysisList, "analysisList");
        this.entityId = entityId;
        this.title = title;
        this.coverUrl = cover;
        this.excerpt = excerpt;
        this.vip = isVip;
        this.submitted = isSubmit;
        this.tags = tags;
        this.type = type;
        this.testInfo = testInfo;
        this.resultIntro = resultIntro;
        this.resultData = resultData;
        this.topicList = topicList;
        this.scoreList = scoreList;
        this.analysisList = analysisList;
    }

    public final void setTopicList(List list) {
        // Like every reference setter here, this throws on null before assigning, so the non-null
        // rule set by the constructor keeps holding.
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.topicList = list;
    }

    public final void setExcerpt(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.excerpt = str;
    }

    /**
     * No element check happens here, and the cast to the element type only takes place where a
     * caller reads each element.
     */
    public final List<PsychoTestingTopicEntity> getTopicList() {
        return this.topicList;
    }

    public final void setResultData(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.resultData = str;
    }

    public final List getTags() {
        return this.tags;
    }

    public final String getResultIntro() {
        return this.resultIntro;
    }

    public final String getExcerpt() {
        return this.excerpt;
    }

    public final void setTestInfo(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.testInfo = str;
    }

    public final boolean isSubmitted() {
        return this.submitted;
    }

    public final String getCoverUrl() {
        return this.coverUrl;
    }

    public final void setResultIntro(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.resultIntro = str;
    }

    public final boolean isVip() {
        return this.vip;
    }

    public final void setAnalysisList(List list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.analysisList = list;
    }

    public final List getAnalysisList() {
        return this.analysisList;
    }

    public final void setTags(List list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.tags = list;
    }

    @Override
    public boolean equals(Object other) {
        // Because the class is final, the instanceof test can only match this exact type, never a
        // subclass.
        if (this == other) return true;
        if (!(other instanceof PsychoTestingDetailEntity)) return false;
        PsychoTestingDetailEntity that = (PsychoTestingDetailEntity) other;
        // Primitives are compared with != and references through areEqual, and the first mismatch
        // returns false at once.
        if (this.entityId != that.entityId) return false;
        if (!Intrinsics.areEqual(this.title, that.title)) return false;
        if (!Intrinsics.areEqual(this.coverUrl, that.coverUrl)) return false;
        if (!Intrinsics.areEqual(this.excerpt, that.excerpt)) return false;
        if (this.vip != that.vip) return false;
        if (this.submitted != that.submitted) return false;
        if (!Intrinsics.areEqual(this.tags, that.tags)) return false;
        if (this.type != that.type) return false;
        if (!Intrinsics.areEqual(this.testInfo, that.testInfo)) return false;
        if (!Intrinsics.areEqual(this.resultIntro, that.resultIntro)) return false;
        if (!Intrinsics.areEqual(this.resultData, that.resultData)) return false;
        if (!Intrinsics.areEqual(this.topicList, that.topicList)) return false;
        if (!Intrinsics.areEqual(this.scoreList, that.scoreList)) return false;
        if (!Intrinsics.areEqual(this.analysisList, that.analysisList)) return false;
        return true;
    }

    public final int getType() {
        return this.type;
    }

    @Override
    public int hashCode() {
        // The hash starts from entityId, then multiplies by 31 before adding each next field, in
        // the same order as equals. For example, with entityId 1 and a title hashing to 5, the
        // running value after the title is 31*1+5 = 36.
        int result = Integer.hashCode(this.entityId);
        result = (31 * result) + this.title.hashCode();
        result = (31 * result) + this.coverUrl.hashCode();
        result = (31 * result) + this.excerpt.hashCode();
        // Each flag adds 1 when true and 0 when false. The next steps fold vip and then submitted
        // in the usual way, giving 31*(31*prev + vip) + submitted, so swapping the two flags
        // changes the hash.
        result = (31 * result);
        result += this.vip ? 1 : 0;
        int j = result * 31;
        result = this.submitted ? 1 : 0;
        result = j + result;
        result = (31 * result) + this.tags.hashCode();
        result = (31 * result) + Integer.hashCode(this.type);
        result = (31 * result) + this.testInfo.hashCode();
        result = (31 * result) + this.resultIntro.hashCode();
        result = (31 * result) + this.resultData.hashCode();
        result = (31 * result) + this.topicList.hashCode();
        result = (31 * result) + this.scoreList.hashCode();
        result = (31 * result) + this.analysisList.hashCode();
        return result;
    }

    public final void setVip(boolean z) {
        this.vip = z;
    }

    public final int getEntityId() {
        return this.entityId;
    }

    public final List getScoreList() {
        return this.scoreList;
    }

    public final void setType(int i) {
        this.type = i;
    }

    public final void setEntityId(int i) {
        this.entityId = i;
    }

    public final void setSubmitted(boolean z) {
        this.submitted = z;
    }

    public final void setCoverUrl(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.coverUrl = str;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public String toString() {
        int i = this.entityId;
        String str = this.title;
        String str2 = this.coverUrl;
        String str3 = this.excerpt;
        boolean z = this.vip;
        boolean z2 = this.submitted;
        List list = this.tags;
        int i2 = this.type;
        String str4 = this.testInfo;
        String str5 = this.resultIntro;
        String str6 = this.resultData;
        List list2 = this.topicList;
        List list3 = this.scoreList;
        List list4 = this.analysisList;
        // Some labels differ from the field names: entityId prints as id, coverUrl as cover, vip
        // as isVip and submitted as isSubmit.
        return "PsychoTestingDetailEntity(id=" + i + ", title=" + str + ", cover=" + str2 + ", excerpt=" + str3 + ", isVip=" + z + ", isSubmit=" + z2 + ", tags=" + list + ", type=" + i2 + ", testInfo=" + str4 + ", resultIntro=" + str5 + ", resultData=" + str6 + ", topicList=" + list2 + ", scoreList=" + list3 + ", analysisList=" + list4 + ")";
    }

    public final void setScoreList(List list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.scoreList = list;
    }

    public final void setTitle(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.title = str;
    }

    public final String getResultData() {
        return this.resultData;
    }

    public PsychoTestingDetailEntity(int i, String str, String str2, String str3, boolean z, boolean z2, List list, int i2, String str4, String str5, String str6, List list2, List list3, List list4, int i3, DefaultConstructorMarker defaultConstructorMarker) {
        // Each mask bit, from 1 for entityId up to 8192 for analysisList, replaces the matching
        // argument with its default: 0, false, an empty string or an empty list. For example, a
        // mask of 6 sets bits 2 and 4, so only title and cover take defaults and every other
        // argument is kept. The marker argument is not read.
        this((i3 & 1) != 0 ? 0 : i, (i3 & 2) != 0 ? "" : str, (i3 & 4) != 0 ? "" : str2, (i3 & 8) != 0 ? "" : str3, (i3 & 16) != 0 ? false : z, (i3 & 32) != 0 ? false : z2, (i3 & 64) != 0 ? CollectionsKt.emptyList() : list, (i3 & 128) != 0 ? 0 : i2, (i3 & 256) != 0 ? "" : str4, (i3 & 512) != 0 ? "" : str5, (i3 & 1024) != 0 ? "" : str6, (i3 & 2048) != 0 ? CollectionsKt.emptyList() : list2, (i3 & 4096) != 0 ? CollectionsKt.emptyList() : list3, (i3 & 8192) != 0 ? CollectionsKt.emptyList() : list4);
    }

    /**
     * Every field takes its default; the shared quiz state starts from this.
     */
    public PsychoTestingDetailEntity() {
        // A mask of 16383 sets all fourteen bits from 1 through 8192, so every null or zero passed
        // here is replaced before the checked constructor runs, and none of these nulls reaches
        // its null checks.
        this(0, null, null, null, false, false, null, 0, null, null, null, null, null, null, 16383, null);
    }
}
