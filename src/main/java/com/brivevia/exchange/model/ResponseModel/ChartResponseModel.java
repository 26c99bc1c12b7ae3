package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Candle data of proChart and instantChart, one entry per bar in each list: t is the bar's
 * Unix time in seconds, o, h, l and c its open, high, low and close prices as decimal strings.
 * The lists are oldest first; the chart screens overwrite the last bar with live prices.
 */
public class ChartResponseModel {
    @SerializedName("t")
    @Expose
    private List<Integer> t;
    @SerializedName("o")
    @Expose
    private List<String> o;
    @SerializedName("h")
    @Expose
    private List<String> h;
    @SerializedName("l")
    @Expose
    private List<String> l;
    @SerializedName("c")
    @Expose
    private List<String> c;
    /**
     * Puts the bars of an older page in front of these. Bars of the older page whose time is not
     * before this model's first bar are skipped, so an overlapping page adds no duplicates. A null
     * or empty page changes nothing.
     */
    public void addInfinityValues(ChartResponseModel older) {
        if (older == null || older.t == null || older.t.isEmpty()) return;
        if (t == null || t.isEmpty()) {
            t = older.t;
            o = older.o;
            h = older.h;
            l = older.l;
            c = older.c;
            return;
        }
        int firstTime = t.get(0);
        int count = 0;
        while (count < older.t.size() && older.t.get(count) < firstTime) {
            count++;
        }
        if (count == 0) return;
        t = prepend(older.t, t, count);
        o = prepend(older.o, o, count);
        h = prepend(older.h, h, count);
        l = prepend(older.l, l, count);
        c = prepend(older.c, c, count);
    }

    /**
     * The first count items of head followed by tail, in a new mutable list. A missing head is
     * taken as empty.
     */
    private static <E> List<E> prepend(List<E> head, List<E> tail, int count) {
        List<E> merged = new ArrayList<>();
        if (head != null) {
            merged.addAll(head.subList(0, Math.min(count, head.size())));
        }
        if (tail != null) {
            merged.addAll(tail);
        }
        return merged;
    }

    public List<Integer> getT() {
        return t;
    }

    public void setT(List<Integer> t) {
        this.t = t;
    }

    public List<String> getO() {
        return o;
    }

    public void setO(List<String> o) {
        this.o = o;
    }

    public List<String> getH() {
        return h;
    }

    public void setH(List<String> h) {
        this.h = h;
    }

    public List<String> getL() {
        return l;
    }

    public void setL(List<String> l) {
        this.l = l;
    }

    public List<String> getC() {
        return c;
    }

    public void setC(List<String> c) {
        this.c = c;
    }
}
