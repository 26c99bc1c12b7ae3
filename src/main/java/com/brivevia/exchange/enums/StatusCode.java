package com.brivevia.exchange.enums;

/**
 * toString returns a numeric code as text, so compare against strings, for example "1023" for
 * CaptchaRequiredCode. The declaration order does not follow the numbers.
 */
public enum StatusCode {
    DeletedMobileAccess {
        @Override
        public String toString() {
            return "1001";
        }
    },
    CaptchaRequiredCode {
        @Override
        public String toString() {
            return "1023";
        }
    },
    DepositToManyAttempt {
        @Override
        public String toString() {
            return "1241";
        }
    },
    WrongApprove {
        @Override
        public String toString() {
            return "1514";
        }
    },
    NeedCaptcha {
        @Override
        public String toString() {
            return "1521";
        }
    },
    AccountSuspended {
        @Override
        public String toString() {
            return "1022";
        }
    },
    Sms2FaTimeout {
        @Override
        public String toString() {
            return "1503";
        }
    },
    IpBan {
        @Override
        public String toString() {
            return "1080";
        }
    },
    /**
     * The e-mail code or the 2FA code of an address confirmation was wrong; the message body is
     * JSON telling which (see model.EmailOrTwofaFailed). The number is an assumption: nothing in
     * the source states it.
     */
    EmailOrTwofaFailed {
        @Override
        public String toString() {
            return "1515";
        }
    }
}
