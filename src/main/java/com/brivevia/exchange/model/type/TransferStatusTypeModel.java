/*
 * Short string status codes for transfers, each paired in a trailing comment with the name of the
 * status it stands for.
 */
package com.brivevia.exchange.model.type;

public class TransferStatusTypeModel {
    public static String PENDINGEMAILCONFIRMATION="WFU"; // PendingEmailConfirmation
    public static String WAITINGFORNETWORKCONFIRMATION="WFC"; // WaitingForNetworkConfirmation
    public static String WAITING_FOR_PROCESSING="WFP"; // WaitingForProcessing
    public static String WAITING_FOR_AUTO_PROCESSING="WFAP"; // WaitingForAutoProcessing
    public static String SENDTONETWORK="STN"; // sendToNetwork
    public static String COMPLATED="FIN"; // Complated
    public static String CANCELLED="CNL"; // Cancelled
    public static String ERROR="ERR"; // Error
    public static String INVALID="INV"; // İnvalid
    /**
     * Unlike the other constants, this one is named after its own code, WFTI.
     */
    public static String WFTI="WFTI"; // WaitingForTransferInfo



}
