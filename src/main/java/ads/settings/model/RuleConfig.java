/*
 * Holds rule settings whose numeric part stays as text until it is read: getQueryTime parses
 * queryInvTime on each call. The other accessors return the stored strings and lists unchanged,
 * and they are null until set.
 */
package ads.settings.model;

import java.util.HashMap;
import java.util.List;

import kotlin.Pair;

import json.annotation.JsonField;

public final class RuleConfig {

    /**
     * Stored as text; nothing in this class turns it into a boolean.
     */
    @JsonField("enable")
    private String enabled;

    @JsonField("queryInvTime")
    private String queryInvTime;
    @JsonField("ruleOutList")
    private List<String> ruleOutList;

    @JsonField("delayRank")
    private List<RankDelay> delayRanks;

    public String getQueryInvTime() {
        return queryInvTime;
    }

    public List<String> getRuleOutList() {
        return ruleOutList;
    }

    /**
     * Builds a new, empty map on each call, so entries a caller puts into it are not kept between
     * calls.
     */
    public HashMap<Pair<Long, Long>, Long> getTimeMap() {
        return new HashMap<>();
    }

    public List<RankDelay> getDelayRanks() {
        return delayRanks;
    }

    public void setDelayRanks(List<RankDelay> delayRanks) {
        this.delayRanks = delayRanks;
    }

    public void setQueryInvTime(String queryInvTime) {
        this.queryInvTime = queryInvTime;
    }

    public void setRuleOutList(List<String> ruleOutList) {
        this.ruleOutList = ruleOutList;
    }

    public String getEnabled() {
        return enabled;
    }

    public void setEnabled(String enabled) {
        this.enabled = enabled;
    }

    public long getQueryTime() {
        // falls back to 0 when queryInvTime is missing or not a number
        try {
            // For example, "30000" gives 30000L, while " 30000" with a space also ends in 0
            // because parseLong does not trim.
            return Long.parseLong(queryInvTime);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
