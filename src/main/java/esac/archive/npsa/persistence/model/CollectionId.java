package esac.archive.npsa.persistence.model;

import javax.persistence.Embeddable;

/**
 * Composite key of a collection: logical identifier plus version id.
 */

@Embeddable
public class CollectionId extends AbstractLidVidId {

	private static final long serialVersionUID = -2465818240950981772L;
}
