package unnamed;

/** What a sentence is about: the localizers say "video" for VIDEO and "post" for anything else. */
public enum MessageType {
	POST,
	VIDEO
}
