/*
 * Receives one page of a statement listing from JSON: paging data at the top level and a list of
 * StatementModel entries, one per statement. Gson fills each field from the snake_case key named
 * on it and builds the nested StatementModel objects itself. Every number and flag is boxed, so an
 * absent key leaves null instead of a default.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StatementListResponseModel {
    /**
     * Tells whether a later page exists; it is null if the reply leaves it out, so
     * Boolean.TRUE.equals(hasNext) avoids an unboxing exception.
     */
    @SerializedName("has_next")
    @Expose
    private Boolean hasNext;

    @SerializedName("page_number")
    @Expose
    private Integer pageNumber;

    @SerializedName("statements")
    @Expose
    private List<StatementModel> statements;

    /**
     * totalCount counts statements across all pages and totalPageCount counts pages; neither is
     * checked against the size of statements.
     */
    @SerializedName("total_count")
    @Expose
    private Integer totalCount;

    @SerializedName("total_page_count")
    @Expose
    private Integer totalPageCount;

    // Getters and Setters
    public Boolean getHasNext() {
        return hasNext;
    }

    public Integer getPageNumber() {
        return pageNumber;
    }

    /**
     * Returns the stored list itself, so changes made by a caller show in this object; null if the
     * JSON had no statements key.
     */
    public List<StatementModel> getStatements() {
        return statements;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public Integer getTotalPageCount() {
        return totalPageCount;
    }

    public void setHasNext(Boolean hasNext) {
        this.hasNext = hasNext;
    }

    public void setPageNumber(Integer pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setStatements(List<StatementModel> statements) {
        this.statements = statements;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    public void setTotalPageCount(Integer totalPageCount) {
        this.totalPageCount = totalPageCount;
    }

    /**
     * One statement's metadata: its id and number, the covered period, a type code with display
     * text, an add date and a file size. Dates stay as the raw JSON strings.
     */
    public static class StatementModel {
        @SerializedName("add_date")
        @Expose
        private String addDate;

        /**
         * An Integer holds at most 2,147,483,647, so sizes are limited to about 2 GiB here.
         */
        @SerializedName("file_size_bytes")
        @Expose
        private Integer fileSizeBytes;

        @SerializedName("id")
        @Expose
        private Integer id;

        @SerializedName("period_end")
        @Expose
        private String periodEnd;

        @SerializedName("period_start")
        @Expose
        private String periodStart;

        @SerializedName("statement_number")
        @Expose
        private String statementNumber;

        @SerializedName("statement_type")
        @Expose
        private String statementType;

        @SerializedName("statement_type_display")
        @Expose
        private String statementTypeDisplay;

        // Getters and Setters
        public String getAddDate() {
            return addDate;
        }

        public Integer getFileSizeBytes() {
            return fileSizeBytes;
        }

        public Integer getId() {
            return id;
        }

        public String getPeriodEnd() {
            return periodEnd;
        }

        public String getPeriodStart() {
            return periodStart;
        }

        public String getStatementNumber() {
            return statementNumber;
        }

        public String getStatementType() {
            return statementType;
        }

        public String getStatementTypeDisplay() {
            return statementTypeDisplay;
        }

        public void setAddDate(String addDate) {
            this.addDate = addDate;
        }

        public void setFileSizeBytes(Integer fileSizeBytes) {
            this.fileSizeBytes = fileSizeBytes;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setPeriodEnd(String periodEnd) {
            this.periodEnd = periodEnd;
        }

        public void setPeriodStart(String periodStart) {
            this.periodStart = periodStart;
        }

        public void setStatementNumber(String statementNumber) {
            this.statementNumber = statementNumber;
        }

        public void setStatementType(String statementType) {
            this.statementType = statementType;
        }

        public void setStatementTypeDisplay(String statementTypeDisplay) {
            this.statementTypeDisplay = statementTypeDisplay;
        }
    }
}
