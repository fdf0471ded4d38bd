/*
 * Holds one chapter entry with its class, subject code, chapter, publisher, title and medium
 * numbers, filled from JSON by Gson or set through the plain setters. Only the annotated fields
 * read snake_case keys, and the getters return the fields unchanged.
 */
package in.nic.bhopal.mpbse.database.entities.student;

import com.google.gson.annotations.SerializedName;

public class EBook {

    /**
     * id and classId carry no annotation, so Gson maps them by their Java names, to the keys "id"
     * and "classId".
     */
    private int id;

    private int classId;
    @SerializedName(value = "subject_code")
    private String subjectCode;

    @SerializedName(value = "chapter_name")
    private String chapterName;

    @SerializedName(value = "chapter_id")
    private int chapterId;

    /**
     * The key "publishar_id" must match the server's spelling exactly as written, or this stays 0.
     */
    @SerializedName(value = "publishar_id")
    private int publisharId;

    /**
     * Gson expects a number under "title", because the field is an int; a non-numeric value makes
     * the parse fail.
     */
    @SerializedName(value = "title")
    private int title;
    /**
     * Like publishar_id, the key "midium" is matched letter for letter.
     */
    @SerializedName(value = "midium")
    private int midium;

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMidium(int midium) {
        this.midium = midium;
    }

    public void setPublisharId(int publisharId) {
        this.publisharId = publisharId;
    }

    public void setSubjectCode(String subjectCode) {
        this.subjectCode = subjectCode;
    }

    public void setTitle(int title) {
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public int getClassId() {
        return classId;
    }

    public String getSubjectCode() {
        return subjectCode;
    }

    public String getChapterName() {
        return chapterName;
    }

    public int getChapterId() {
        return chapterId;
    }

    public int getPublisharId() {
        return publisharId;
    }

    public int getTitle() {
        return title;
    }

    public int getMidium() {
        return midium;
    }
}
