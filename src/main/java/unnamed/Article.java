/*
 * Immutable value holding one headline's nine fields. Only title, description and url have
 * getters, and NewsAdapter uses them for the row text and the link it opens.
 */
package unnamed;

/**
 * One headline as MainActivity reads it from the NewsAPI reply, in the constructor's order.
 */
public class Article {
    private final String sourceId;
    private final String sourceName;
    private final String title;
    private final String description;
    private final String content;
    private final String author;
    private final String date;
    private final String url;
    private final String image;

    /**
     * Every argument is stored as given with no null checks, so a missing field simply reads back
     * as null.
     */
    public Article(String sourceId, String sourceName, String title, String description, String content,
                   String author, String date, String url, String image) {
        this.sourceId = sourceId;
        this.sourceName = sourceName;
        this.title = title;
        this.description = description;
        this.content = content;
        this.author = author;
        this.date = date;
        this.url = url;
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }
}
