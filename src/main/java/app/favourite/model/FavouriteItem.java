package app.favourite.model;

/**
 * A row of favourite_table: id is the verse's own id, text is column status.
 */
public final class FavouriteItem {
    public final int id;
    public final String text;
    public final int category;

    public FavouriteItem(int id, String text, int category) {
        this.id = id;
        this.text = text;
        this.category = category;
    }
}
