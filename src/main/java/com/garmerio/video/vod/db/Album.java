/*
 * A plain mutable record of a saved album: string identity and links, the typeId list marker, and
 * int playback settings. The no-argument constructor leaves every field null or zero, to be filled
 * by the setters. The nine-argument constructor sets the id, type, state, link, picture, title,
 * speed and the two *pos jump fields. Under it, typeId, source type, play index, the two plain
 * jump fields and collectionTime all stay 0. The getters and setters copy values straight through,
 * with no checks.
 */
package com.garmerio.video.vod.db;

/** One saved album (typeId 0 follow, 1 favourite, 2 history) as AlbumDao keeps it. */
public class Album {

    private String albumId;
    private String albumType;
    /**
     * Both constructors leave this at 0, so a record reads as a follow until setTypeId changes it.
     */
    private int typeId;
    private String albumState;
    private String nextLink;
    private String albumPic;
    private String albumTitle;
    private int albumSourceType;
    private int playIndex;
    private int albumSpeed;
    /**
     * The *pos pair is the one the constructor fills. albumjumpstart and albumjumpend below are
     * separate fields, set only by their own setters, and nothing keeps them in step with the *pos
     * values.
     */
    private int albumjumpendpos;
    private int albumjumpstartpos;
    private int albumjumpstart;
    private int albumjumpend;
    /**
     * Zero after both constructors; only setCollectionTime changes it.
     */
    private int collectionTime;

    /**
     * Every field keeps its default (strings null, ints 0), for records built one setter at a
     * time.
     */
    public Album() {
    }

    /** A history record of the details screen; PlayerFragment adds the episode, source and times. */
    public Album(String albumId, String albumType, String albumState, String nextLink, String albumPic,
                 String albumTitle, int albumSpeed, int albumjumpstartpos, int albumjumpendpos) {
        // The arguments go straight into the fields. albumjumpstartpos comes before
        // albumjumpendpos in the parameters, although the fields are declared end first. For
        // example, TopicActivity passes (null, "", state, link, null, null, 0, 0, 0), which gives
        // a record with only the type, state and link set.
        this.albumId = albumId;
        this.albumType = albumType;
        this.albumState = albumState;
        this.nextLink = nextLink;
        this.albumPic = albumPic;
        this.albumTitle = albumTitle;
        this.albumSpeed = albumSpeed;
        this.albumjumpstartpos = albumjumpstartpos;
        this.albumjumpendpos = albumjumpendpos;
    }

    public String getAlbumId() {
        return albumId;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public String getAlbumType() {
        return albumType;
    }

    public void setAlbumType(String albumType) {
        this.albumType = albumType;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getAlbumState() {
        return albumState;
    }

    public void setAlbumState(String albumState) {
        this.albumState = albumState;
    }

    public String getNextLink() {
        return nextLink;
    }

    public void setNextLink(String nextLink) {
        this.nextLink = nextLink;
    }

    public String getAlbumPic() {
        return albumPic;
    }

    public void setAlbumPic(String albumPic) {
        this.albumPic = albumPic;
    }

    public String getAlbumTitle() {
        return albumTitle;
    }

    public void setAlbumTitle(String albumTitle) {
        this.albumTitle = albumTitle;
    }

    public int getAlbumSourceType() {
        return albumSourceType;
    }

    public void setAlbumSourceType(int albumSourceType) {
        this.albumSourceType = albumSourceType;
    }

    public int getPlayIndex() {
        return playIndex;
    }

    public void setPlayIndex(int playIndex) {
        this.playIndex = playIndex;
    }

    public int getAlbumSpeed() {
        return albumSpeed;
    }

    public void setAlbumSpeed(int albumSpeed) {
        this.albumSpeed = albumSpeed;
    }

    public int getAlbumjumpendpos() {
        return albumjumpendpos;
    }

    public void setAlbumjumpendpos(int albumjumpendpos) {
        this.albumjumpendpos = albumjumpendpos;
    }

    public int getAlbumjumpstartpos() {
        return albumjumpstartpos;
    }

    public void setAlbumjumpstartpos(int albumjumpstartpos) {
        this.albumjumpstartpos = albumjumpstartpos;
    }

    public int getAlbumjumpstart() {
        return albumjumpstart;
    }

    public void setAlbumjumpstart(int albumjumpstart) {
        this.albumjumpstart = albumjumpstart;
    }

    public int getAlbumjumpend() {
        return albumjumpend;
    }

    public void setAlbumjumpend(int albumjumpend) {
        this.albumjumpend = albumjumpend;
    }

    public int getCollectionTime() {
        return collectionTime;
    }

    public void setCollectionTime(int collectionTime) {
        this.collectionTime = collectionTime;
    }
}
