/*
 * Gson turns the statement_types array into a list of StatementTypeModel, each with a code and two
 * names. The list is returned as Gson built it, so its order is the order the server sent.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Data of getStatementTypes: the statement kinds (daily first, then monthly).
 */
public class StatementTypesResponseModel {
    /**
     * Null when the key is missing; an empty array gives an empty list.
     */
    @SerializedName("statement_types")
    @Expose
    private List<StatementTypeModel> statementTypes;

    public List<StatementTypeModel> getStatementTypes() {
        return statementTypes;
    }

    public void setStatementTypes(List<StatementTypeModel> statementTypes) {
        this.statementTypes = statementTypes;
    }

    /**
     * One statement kind: its code and its name in English and Turkish.
     */
    public static class StatementTypeModel {
        @SerializedName("code")
        @Expose
        private String code;
        @SerializedName("name")
        @Expose
        private String name;
        /**
         * The Turkish name arrives under name_tr. No getter here chooses between name and nameTr
         * by app language, as TrEnResponseModel.getValue() does.
         */
        @SerializedName("name_tr")
        @Expose
        private String nameTr;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNameTr() {
            return nameTr;
        }

        public void setNameTr(String nameTr) {
            this.nameTr = nameTr;
        }
    }
}
