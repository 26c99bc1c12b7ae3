/*
 * Reads category name maps for two languages and turns the one matching the app language into an
 * ordered list. getCategories asks LanguageUtil whether the app is Turkish, then picks the TR or
 * EN block. Categories.getAll copies MAIN and OTHER entries into CurrencyCategoryItem objects and
 * sorts each group by key. It then puts all MAIN items before all OTHER items. Each call builds a
 * new list, so changing the result does not affect the parsed maps.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.brivevia.exchange.util.LanguageUtil;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class CurrencyCategoriesResponseModel {
    @SerializedName("EN")
    @Expose
    private Categories en;
    @SerializedName("TR")
    @Expose
    private Categories tr;

    /**
     * One language block: each map goes from category key to display name.
     */
    public static class Categories{
        @SerializedName("MAIN")
        @Expose
        private Map<String, String> main;
        @SerializedName("OTHER")
        @Expose
        private Map<String, String> other;

        /**
         * Throws NullPointerException if either MAIN or OTHER is missing, because entrySet is
         * called without a null check.
         */
        public List<CurrencyCategoryItem> getAll(){
            List<CurrencyCategoryItem> list = new ArrayList<>();

            List<CurrencyCategoryItem> mainList = new ArrayList<>();

            for(Map.Entry<String, String> entry: main.entrySet()){
                String key = entry.getKey();
                String value = entry.getValue();
                mainList.add(new CurrencyCategoryItem(key, value));
            }

            // Sorts with String.compareTo, which is case-sensitive and by character code, so "Z"
            // sorts before "a".
            Collections.sort(mainList, (o1, o2) -> o1.key.compareTo(o2.key));

            List<CurrencyCategoryItem> otherList = new ArrayList<>();

            for(Map.Entry<String, String> entry: other.entrySet()){
                String key = entry.getKey();
                String value = entry.getValue();
                otherList.add(new CurrencyCategoryItem(key, value));
            }

            Collections.sort(otherList, (o1, o2) -> o1.key.compareTo(o2.key));

            // The groups are joined after each is sorted, not sorted together. For example, MAIN
            // {Z, A} and OTHER {C} give A, Z, C.
            list.addAll(mainList);
            list.addAll(otherList);

            return list;
        }

        public Map<String, String> getMain() {
            return main;
        }

        public Map<String, String> getOther() {
            return other;
        }

        public void setMain(Map<String, String> main) {
            this.main = main;
        }

        public void setOther(Map<String, String> other) {
            this.other = other;
        }
    }

    /**
     * Key and display name pair built by getAll; the comparators there read its key field
     * directly.
     */
    public static class CurrencyCategoryItem {
        private String key;
        private String name;
        public CurrencyCategoryItem(String key,String name) {
            this.key = key;
            this.name = name;
        }
        public String getKey() {
            return key;
        }
        public String getName() {
            return name;
        }
        public void setKey(String key) {
            this.key = key;
        }
        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * If the block for the current language is null, the result is an empty list rather than the
     * other language's block.
     */
    public List<CurrencyCategoryItem> getCategories(){
        if(LanguageUtil.isAppTurkish()){
            if(tr != null){
                return tr.getAll();
            }
        }else{
            if(en != null){
                return en.getAll();
            }
        }

        return new ArrayList<>();
    }

    public Categories getEn() {
        return en;
    }

    public Categories getTr() {
        return tr;
    }

    public void setEn(Categories en) {
        this.en = en;
    }

    public void setTr(Categories tr) {
        this.tr = tr;
    }
}
