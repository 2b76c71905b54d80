package app.plan.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.strings.runtime.core.StringDecoder;

import app.util.codec.strings.core.TextDecoder;
import app.util.text.builder.StringBuilderUtil;

/**
 * 日历计划重复明细
 */
@Entity(tableName = "tab_calendar_plan_repeat_detail")
public final class PlanRepeatDetail {

    @PrimaryKey(autoGenerate = true)
    public long repeatDetailId;
    /**
     * 计划ID
     */
    public final long planCreateId;

    /**
     * 重复id
     */
    public final long repeatId;

    static {
        TextDecoder.decode(new byte[]{}, 107);
    }

    public PlanRepeatDetail(long planCreateId, long repeatId) {
        this.planCreateId = planCreateId;
        this.repeatId = repeatId;
    }

    /**
     * Sets both ids to 0; the generated key also starts at 0, which Room treats as unset on
     * insert.
     */
    public PlanRepeatDetail() {
        this(0L, 0L);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PlanRepeatDetail)) return false;
        PlanRepeatDetail that = (PlanRepeatDetail) o;
        return planCreateId == that.planCreateId &&
                repeatId == that.repeatId;
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, which keeps the two methods consistent. For example,
        // planCreateId 1 and repeatId 2 give 31 * 1 + 2 = 33.
        int result = Long.hashCode(planCreateId);
        result = 31 * result + Long.hashCode(repeatId);
        return result;
    }

    @Override
    public String toString() {
        return StringBuilderUtil.appendAndBuild(new StringBuilder()
                .append(StringDecoder.decodeString(new byte[]{}, 199))
                .append(planCreateId).append(
                        TextDecoder.decode(new byte[]{}, 168)),
                repeatId, ')');
    }


}
