package com.brivevia.exchange.model.ResponseModel;

import java.math.BigDecimal;
import java.util.HashMap;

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
}
