/*
 * Models a city as a string id and a name, and builds a fixed list of 81 entries. getCityList is
 * the only source of data here: it creates a new ArrayList on every call, so callers may sort or
 * edit their copy without affecting other callers. The ids run from "1" to "81" with no gaps or
 * duplicates, and the list order matches the numeric id order.
 */
package com.brivevia.exchange.model;

import java.util.ArrayList;
import java.util.List;

public class CityModel {
    private String id;
    private String name;

    public CityModel(String id , String name){
        this.id = id;
        this.name = name;
    }

    /**
     * Because entries are added in id order, the list index is always the numeric id minus one.
     * For example, index 33 holds id "34" (İstanbul), and index 80 holds id "81" (Düzce).
     */
    public static List<CityModel> getCityList(){
        List<CityModel> list = new ArrayList<>();
        list.add(new CityModel("1" , "Adana"));
        list.add(new CityModel("2" , "Adıyaman"));
        list.add(new CityModel("3" , "Afyonkarahisar"));
        list.add(new CityModel("4" , "Ağrı"));
        list.add(new CityModel("5" , "Amasya"));
        list.add(new CityModel("6" , "Ankara"));
        list.add(new CityModel("7" , "Antalya"));
        list.add(new CityModel("8" , "Artvin"));
        list.add(new CityModel("9" , "Aydın"));
        list.add(new CityModel("10" , "Balıkesir"));
        list.add(new CityModel("11" , "Bilecik"));
        list.add(new CityModel("12" , "Bingöl"));
        list.add(new CityModel("13" , "Bitlis"));
        list.add(new CityModel("14" , "Bolu"));
        list.add(new CityModel("15" , "Burdur"));
        list.add(new CityModel("16" , "Bursa"));
        list.add(new CityModel("17" , "Çanakkale"));
        list.add(new CityModel("18" , "Çankırı"));
        list.add(new CityModel("19" , "Çorum"));
        list.add(new CityModel("20" , "Denizli"));
        list.add(new CityModel("21" , "Diyarbakır"));
        list.add(new CityModel("22" , "Edirne"));
        list.add(new CityModel("23" , "Elazığ"));
        list.add(new CityModel("24" , "Erzincan"));
        list.add(new CityModel("25" , "Erzurum"));
        list.add(new CityModel("26" , "Eskişehir"));
        list.add(new CityModel("27" , "Gaziantep"));
        list.add(new CityModel("28" , "Giresun"));
        list.add(new CityModel("29" , "Gümüşhane"));
        list.add(new CityModel("30" , "Hakkari"));
        list.add(new CityModel("31" , "Hatay"));
        list.add(new CityModel("32" , "Isparta"));
        // The order follows the ids, not the alphabet. Mersin sits at "33" between Isparta and
        // İstanbul, and Kahramanmaraş sits at "46" after Manisa.
        list.add(new CityModel("33" , "Mersin"));
        list.add(new CityModel("34" , "İstanbul"));
        list.add(new CityModel("35" , "İzmir"));
        list.add(new CityModel("36" , "Kars"));
        list.add(new CityModel("37" , "Kastamonu"));
        list.add(new CityModel("38" , "Kayseri"));
        list.add(new CityModel("39" , "Kırklareli"));
        list.add(new CityModel("40" , "Kırşehir"));
        list.add(new CityModel("41" , "Kocaeli"));
        list.add(new CityModel("42" , "Konya"));
        list.add(new CityModel("43" , "Kütahya"));
        list.add(new CityModel("44" , "Malatya"));
        list.add(new CityModel("45" , "Manisa"));
        list.add(new CityModel("46" , "Kahramanmaraş"));
        list.add(new CityModel("47" , "Mardin"));
        list.add(new CityModel("48" , "Muğla"));
        list.add(new CityModel("49" , "Muş"));
        list.add(new CityModel("50" , "Nevşehir"));
        list.add(new CityModel("51" , "Niğde"));
        list.add(new CityModel("52" , "Ordu"));
        list.add(new CityModel("53" , "Rize"));
        list.add(new CityModel("54" , "Sakarya"));
        list.add(new CityModel("55" , "Samsun"));
        list.add(new CityModel("56" , "Siirt"));
        list.add(new CityModel("57" , "Sinop"));
        list.add(new CityModel("58" , "Sivas"));
        list.add(new CityModel("59" , "Tekirdağ"));
        list.add(new CityModel("60" , "Tokat"));
        list.add(new CityModel("61" , "Trabzon"));
        list.add(new CityModel("62" , "Tunceli"));
        list.add(new CityModel("63" , "Şanlıurfa"));
        list.add(new CityModel("64" , "Uşak"));
        list.add(new CityModel("65" , "Van"));
        list.add(new CityModel("66" , "Yozgat"));
        list.add(new CityModel("67" , "Zonguldak"));
        // From "68" onward the names restart alphabetically (Aksaray, Bayburt, Karaman…). Sorting
        // the list by name would therefore break the index-equals-id-minus-one rule.
        list.add(new CityModel("68" , "Aksaray"));
        list.add(new CityModel("69" , "Bayburt"));
        list.add(new CityModel("70" , "Karaman"));
        list.add(new CityModel("71" , "Kırıkkale"));
        list.add(new CityModel("72" , "Batman"));
        list.add(new CityModel("73" , "Şırnak"));
        list.add(new CityModel("74" , "Bartın"));
        list.add(new CityModel("75" , "Ardahan"));
        list.add(new CityModel("76" , "Iğdır"));
        list.add(new CityModel("77" , "Yalova"));
        list.add(new CityModel("78" , "Karabük"));
        list.add(new CityModel("79" , "Kilis"));
        list.add(new CityModel("80" , "Osmaniye"));
        list.add(new CityModel("81" , "Düzce"));
        return list;
    }

    /**
     * Ids are strings, so comparing them directly sorts "10" before "2". Parse them to integers
     * when numeric order matters.
     */
    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
