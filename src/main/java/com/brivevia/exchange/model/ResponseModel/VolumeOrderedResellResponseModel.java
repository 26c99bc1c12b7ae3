package com.brivevia.exchange.model.ResponseModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VolumeOrderedResellResponseModel extends HashMap<String, HashMap<String, BigDecimal>> {
    /**
     * Always reads the "USDT" entry, whatever currency is passed. Any missing level yields zero,
     * never null.
     */
    public BigDecimal getVolume(String currency) {
        HashMap<String, BigDecimal> map = this.get("USDT");
        if (map != null) {
            BigDecimal value = map.get(currency);
            return value == null ? BigDecimal.ZERO : value;
        }
        return BigDecimal.ZERO;
    }

    /**
     * The "USDT" entry as a list of base currencies with their volumes, in map order. A missing
     * entry gives an empty list and a null volume counts as zero.
     */
    public List<VolumeOrderedResellModel> getVolumeOrderedResellList() {
        List<VolumeOrderedResellModel> list = new ArrayList<>();
        HashMap<String, BigDecimal> map = this.get("USDT");
        if (map != null) {
            for (Map.Entry<String, BigDecimal> entry : map.entrySet()) {
                list.add(new VolumeOrderedResellModel(entry.getKey(),
                        entry.getValue() == null ? BigDecimal.ZERO : entry.getValue()));
            }
        }
        return list;
    }

    /**
     * One base currency of the "USDT" entry and its volume.
     */
    public static class VolumeOrderedResellModel {
        private final String baseCurrency;
        private final BigDecimal volume;

        public VolumeOrderedResellModel(String baseCurrency, BigDecimal volume) {
            this.baseCurrency = baseCurrency;
            this.volume = volume;
        }

        public String getBaseCurrency() {
            return baseCurrency;
        }

        public BigDecimal getVolume() {
            return volume;
        }
    }
}
