package unnamed;

/** Which server request a failure belongs to: a report or a display-name change. */
public enum ReportKind {
	REPORT,
	NAME
}
