package com.ralnevio.documentreader.api.internal.core;

import com.ralnevio.documentreader.api.DocumentReader;
import com.ralnevio.documentreader.api.config.OnlineProcessingConfig;
import com.ralnevio.documentreader.api.results.DocumentReaderScenario;

/**
 * Stand-in for the document reader's scenario look-ups over the scenarios the core reported at
 * initialization (DocumentReader.availableScenarios).
 */
public final class CoreScenarioUtil {

    private CoreScenarioUtil() {
    }

    public static boolean isScenariosExist() {
        return !DocumentReader.Instance().availableScenarios.isEmpty();
    }

    public static boolean hasAnyScenarioWithUvTorch() {
        for (DocumentReaderScenario scenario : DocumentReader.Instance().availableScenarios) {
            if (scenario.uvTorch) return true;
        }
        return false;
    }

    public static void clearScenarios() {
        DocumentReader.Instance().availableScenarios.clear();
    }

    /**
     * The scenario named in the process parameters (of the online configuration, when given), or
     * a plain scenario of that name when the database does not list it.
     */
    public static DocumentReaderScenario getDefaultScenario(OnlineProcessingConfig config) {
        String name = config != null && config.getProcessParam() != null && config.getProcessParam().scenario != null
                ? config.getProcessParam().scenario
                : DocumentReader.Instance().processParams().scenario;
        for (DocumentReaderScenario scenario : DocumentReader.Instance().availableScenarios) {
            if (scenario.name.equals(name)) return scenario;
        }
        return new DocumentReaderScenario(name == null ? "" : name, name);
    }
}
