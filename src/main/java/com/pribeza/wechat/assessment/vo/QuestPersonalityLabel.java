/*
 * Tallies how often each personality label was chosen, then picks the most-chosen one. Callers
 * call addCount once per chosen label, which raises both a running total and that label's count.
 * They then call initCount to set mainPersonalityLabel from the counts. Reading the main label
 * before initCount gives null, or the value from an earlier initCount call.
 */
package com.pribeza.wechat.assessment.vo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @description：依据用户选择的选项查询最高、总的人格标签
 **/
public class QuestPersonalityLabel implements Serializable {

    /**
     * A plain list set by callers; neither addCount nor initCount reads or updates it.
     */
    private List<String> personalityLabels;

    /**
     * Null until the first addCount call. After that it counts every call, including repeats of
     * the same label, so it equals the sum of the map values while the map is not replaced.
     */
    private Integer personalityLabelsTotalChosCount;

    private String mainPersonalityLabel;

    /**
     * Starts as an empty HashMap. The setter may replace it with null, which addCount recreates
     * but initCount does not.
     */
    private Map<String,Integer> personalityLabelsChosCountMap=new HashMap<>();

    public List<String> getPersonalityLabels() {
        return personalityLabels;
    }

    public void setPersonalityLabels(List<String> personalityLabels) {
        this.personalityLabels = personalityLabels;
    }

    public Integer getPersonalityLabelsTotalChosCount() {
        return personalityLabelsTotalChosCount;
    }

    public void setPersonalityLabelsTotalChosCount(Integer personalityLabelsTotalChosCount) {
        this.personalityLabelsTotalChosCount = personalityLabelsTotalChosCount;
    }

    public String getMainPersonalityLabel() {
        return mainPersonalityLabel;
    }

    public void setMainPersonalityLabel(String mainPersonalityLabel) {
        this.mainPersonalityLabel = mainPersonalityLabel;
    }

    public Map<String, Integer> getPersonalityLabelsChosCountMap() {
        return personalityLabelsChosCountMap;
    }

    public void setPersonalityLabelsChosCountMap(Map<String, Integer> personalityLabelsChosCountMap) {
        this.personalityLabelsChosCountMap = personalityLabelsChosCountMap;
    }

    /**
     * 增加次数
     * @param personalityLabel
     */
    public void addCount(String personalityLabel){
        // A null total means nothing has been counted yet, so the first call starts the total at 1
        // instead of incrementing null.
        if (this.personalityLabelsTotalChosCount==null){
            this.personalityLabelsTotalChosCount=1;
        }else {
            this.personalityLabelsTotalChosCount++;
        }
        if (personalityLabelsChosCountMap==null){
            personalityLabelsChosCountMap=new HashMap<>();
        }
        // Seeding 0 first lets the next line always add 1. A new label therefore ends at 1, and a
        // repeated label ends at its old count plus 1.
        if (personalityLabelsChosCountMap.get(personalityLabel)==null){
            personalityLabelsChosCountMap.put(personalityLabel,0);
        }
        personalityLabelsChosCountMap.put(personalityLabel,personalityLabelsChosCountMap.get(personalityLabel)+1);

    }

    public void initCount(){
        Map<Integer,String> countLabel=new HashMap<>();
        int mainCount=0;
        // The map must be non-null here, because this loop iterates it directly without recreating
        // it.
        for (String key:personalityLabelsChosCountMap.keySet()){
            int count=personalityLabelsChosCountMap.get(key);
            if (count>mainCount){
                mainCount=count;
            }
            // The map is keyed by count, so labels with equal counts overwrite each other, and
            // which one survives depends on HashMap iteration order. For example, with A=3, B=1
            // and C=3, mainCount becomes 3 and the main label is either A or C.
            countLabel.put(count,key);
        }
        // An empty map leaves mainCount at 0 with no entry for 0, so the main label becomes null.
        mainPersonalityLabel=countLabel.get(mainCount);
    }
}
