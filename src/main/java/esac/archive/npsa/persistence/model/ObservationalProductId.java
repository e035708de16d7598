package esac.archive.npsa.persistence.model;

import javax.persistence.Embeddable;

/**
 * Composite key of a observational product: logical identifier plus version id.
 */

@Embeddable
public class ObservationalProductId extends AbstractLidVidId {

	private static final long serialVersionUID = 3861779106742152398L;
}
