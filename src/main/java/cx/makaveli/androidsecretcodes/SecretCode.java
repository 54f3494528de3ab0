/*
 * Plain data holder that pairs a code string with its description. Both fields start as null, and
 * the setters store whatever value they get without any checks.
 */
package cx.makaveli.androidsecretcodes;

/**
 * A secret code with its description, read from a codes file and shown by SCAdapter.
 */
public class SecretCode {

	private String code;
	private String description;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
