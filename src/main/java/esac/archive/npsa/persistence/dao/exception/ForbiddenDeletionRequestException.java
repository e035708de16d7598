package esac.archive.npsa.persistence.dao.exception;

/**
 * Thrown when a product may not be deleted: it is already public, or other products reference it.
 */
public class ForbiddenDeletionRequestException extends Exception {

	private static final long serialVersionUID = 2164617394502870871L;

	public enum ForbiddenDeletionExceptionType {
		PUBLIC_PRODUCT, REFERENCED_PRODUCT
	}

	public ForbiddenDeletionRequestException(String lid, String version, ForbiddenDeletionExceptionType type) {
		this(lid, version, type, null);
	}

	public ForbiddenDeletionRequestException(String lid, String version, ForbiddenDeletionExceptionType type, String detail) {
		super("Deletion of product [" + lid + "::" + version + "] refused: " + type
				+ ((detail == null) ? "" : ". " + detail));
	}
}
