package esac.archive.npsa.persistence.model;

import javax.persistence.Embeddable;

/**
 * Composite key of a bundle: logical identifier plus version id.
 */

@Embeddable
public class BundleId extends AbstractLidVidId {

	private static final long serialVersionUID = 6405286046318744337L;
}
