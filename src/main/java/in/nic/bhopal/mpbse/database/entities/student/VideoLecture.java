/*
 * Holds one video lesson: its class, subject, chapter, title, details, rating and link. It is a
 * mutable holder with a getter and a setter for each field and no checks.
 */
package in.nic.bhopal.mpbse.database.entities.student;

/**
 * A video lesson of a chapter; Gson reads the field names as the JSON keys.
 */
public class VideoLecture {
    /**
     * Gson leaves any field whose key is missing from the JSON at its default, so numbers read as
     * 0 and text reads as null.
     */
    private int id;
    private int classId;
    private String subjectCode;
    private int rating;
    /**
     * Stored as a plain string; it is not parsed or checked as an address.
     */
    private String linkUrl;
    private String chapterName;
    private String details;
    /**
     * Stored next to chapterName; nothing in this class keeps the two consistent.
     */
    private int chapterId;
    private String title;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getClassId() {
        return classId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public String getSubjectCode() {
        return subjectCode;
    }

    public void setSubjectCode(String subjectCode) {
        this.subjectCode = subjectCode;
    }

    public int getRating() {
        return rating;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public int getChapterId() {
        return chapterId;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
