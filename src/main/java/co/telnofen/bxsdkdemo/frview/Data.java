package co.telnofen.bxsdkdemo.frview;

/**
 * One row of a FreeRecyclerView table: the name shown in the fixed first column and one value
 * per column after it.
 */
public class Data {
    private String name;
    private String[] array;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String[] getArray() {
        return array;
    }

    public void setArray(String[] array) {
        this.array = array;
    }
}
