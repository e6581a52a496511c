/*
 * Declares every sentence the app shows, so each language must supply all of them, and
 * LocalizedStrings picks the set for the current language. The methods take the counts, kinds,
 * codes and addresses that their sentences include.
 */
package unnamed;

/** The sentences the app shows, one implementation per language (MessageStrings: Spanish, ReportMessages: English). */
public interface Localizer {
	String listUnreadableMessage();
	String signatureMismatchMessage();
	/**
	 * The type chooses the noun: VIDEO reads as video and any other value as post.
	 */
	String manyPeopleReportedMessage(int count, MessageType type);
	String listSaveError();
	/**
	 * RemoteListCache passes the list's URL here when the download fails with an I/O error.
	 */
	String listConnectError(String address);
	String noReportsYet();
	String invalidNameMessage();
	/**
	 * RemoteListCache passes the HTTP status of a failed signature download here, and the status
	 * of a failed list download to downloadListError.
	 */
	String signatureDownloadError(int code);
	String reportedByManyMessage(int count, MessageType type);
	String aiAccountNotice();
	/**
	 * The wait is in minutes, whereas ErrorResponse carries retry_after in seconds.
	 */
	String rateLimitMessage(ReportKind kind, int retryAfterMinutes);
	String pageReportsMessage(int count);
	String serverRejectedMessage(ReportKind kind, String detail);
	String serverAddressSchemeError();
	String serverConnectError(String addressLine);
	String listSchemeError();
	String downloadListError(int code);
	String invalidServerAddress();
	String invalidListAddress();
	String listAddressUnsupported();
	String notReportableMessage();
	String tooLargeMessage(ReportKind kind);
	String proofOfWorkMessage(int bits);
	String serverNameLockedMessage();
	String serverProblemMessage(int code);
	String unexpectedResponseMessage();
	String reviewedAccountNotice(MessageType type);
	String markedRealMessage(MessageType type);
	String reviewedAndReportedSummary(int reportCount, MessageType type);
	String dividedOpinionMessage(int reportCount, MessageType type);
	String earlyWarningDescription();
	String notifyAfterLabel();
	String afterReportsMessage(int reportCount, int labeledCount);
	String reportCountSummary(int reportedCount, int alreadyLabeledCount);
	String monthlyMarkedCount(int count);
}
