package com.syrirex.student.Search.model;

/**
 * Reply of community/content/queryCommunityContent: the posts matching a search.
 */
public class CommunityListModel extends com.syrirex.student.Creative.model.CommunityListModel {
}
