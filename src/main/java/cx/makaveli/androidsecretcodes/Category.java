/*
 * Plain data holder for one category: a name and a description. Each has a getter and a setter
 * with no checks, so both fields start as null until they are set.
 */
package cx.makaveli.androidsecretcodes;

/**
 * A device category with its name and description, shown by CategoryAdapter.
 */
public class Category {

	private String name;
	private String description;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
