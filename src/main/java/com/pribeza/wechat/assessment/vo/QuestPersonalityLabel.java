package com.pribeza.wechat.assessment.vo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * @description：依据用户选择的选项查询最高、总的人格标签
 **/
public class QuestPersonalityLabel implements Serializable {

    private List<String> personAlityLabels;

    private Integer personAlityLabelsTotalChosCount;

    private String mainPersonAlityLabel;

    private Map<String,Integer> personAlityLabelsChosCountMap=new HashMap<>();

    public List<String> getPersonAlityLabels() {
        return personAlityLabels;
    }

    public void setPersonAlityLabels(List<String> personAlityLabels) {
        this.personAlityLabels = personAlityLabels;
    }

    public Integer getPersonAlityLabelsTotalChosCount() {
        return personAlityLabelsTotalChosCount;
    }

    public void setPersonAlityLabelsTotalChosCount(Integer personAlityLabelsTotalChosCount) {
        this.personAlityLabelsTotalChosCount = personAlityLabelsTotalChosCount;
    }

    public String getMainPersonAlityLabel() {
        return mainPersonAlityLabel;
    }

    public void setMainPersonAlityLabel(String mainPersonAlityLabel) {
        this.mainPersonAlityLabel = mainPersonAlityLabel;
    }

    public Map<String, Integer> getPersonAlityLabelsChosCountMap() {
        return personAlityLabelsChosCountMap;
    }

    public void setPersonAlityLabelsChosCountMap(Map<String, Integer> personAlityLabelsChosCountMap) {
        this.personAlityLabelsChosCountMap = personAlityLabelsChosCountMap;
    }

    /**
     * 增加次数
     * @param personAlityLabel
     */
    public void addCount(String personAlityLabel){
        // The first call starts the total at 1. Each later call adds one, so the total always
        // equals the sum of the map counts when only addCount writes them.
        if (this.personAlityLabelsTotalChosCount==null){
            this.personAlityLabelsTotalChosCount=1;
        }else {
            this.personAlityLabelsTotalChosCount++;
        }
        // The setter can store null, so the map is rebuilt here before use.
        if (personAlityLabelsChosCountMap==null){
            personAlityLabelsChosCountMap=new HashMap<>();
        }
        if (personAlityLabelsChosCountMap==null){
            personAlityLabelsChosCountMap=new HashMap<>();
        }
        // A label seen for the first time is seeded at 0 and then raised to 1. HashMap also
        // accepts a null label as a key.
        if (personAlityLabelsChosCountMap.get(personAlityLabel)==null){
            personAlityLabelsChosCountMap.put(personAlityLabel,0);
        }
        personAlityLabelsChosCountMap.put(personAlityLabel,personAlityLabelsChosCountMap.get(personAlityLabel)+1);

    }

    /**
     * Picks the label with the highest count. Example: addCount("A"), addCount("B"), addCount("A")
     * gives {A=2, B=1}, so "A" wins. The map must not be null here.
     */
    public void initCount(){
        Map<Integer,String> countLabel=new HashMap<>();
        Set<String> keys=personAlityLabelsChosCountMap.keySet();
        int mainCount=0;
        for (String key:keys){
            int count=personAlityLabelsChosCountMap.get(key);
            if (count>mainCount){
                mainCount=count;
            }
            // Keyed by count, so labels with equal counts overwrite each other. On a tie, the
            // winner depends on HashMap iteration order.
            countLabel.put(count,key);
        }
        // If the map is empty, mainCount stays 0 and the result is null.
        mainPersonAlityLabel=countLabel.get(mainCount);
    }
}
