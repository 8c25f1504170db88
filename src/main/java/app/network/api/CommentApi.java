/*
 * Declares the comment endpoints: paged comment lists per book, one comment's details, paged
 * replies, posting comments and replies, and liking or unliking comments and replies. All of them
 * are form-encoded POSTs returning a Bean, with Bean<Object> used for the write calls.
 */
package app.network.api;

import com.melvitix.tool.bean.Bean;
import com.taltario.comic.mvvm.model.bean.comment.CommentDetails;
import com.taltario.comic.mvvm.model.bean.comment.CommentList;
import com.taltario.comic.mvvm.model.bean.comment.ReplyList;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CommentApi {
    /**
     * The int type, page and limit are each sent as decimal text; the field names are camelCase
     * and must match the server exactly.
     */
    @POST("comment/comment_list") @FormUrlEncoded
    Observable<Bean<List<CommentList>>> getCommentList(@Field("bookId")String bookId, @Field("type")int type, @Field("page")int page, @Field("limit")int limit);
    @POST("comment/comment_detail") @FormUrlEncoded
    Observable<Bean<CommentDetails>> getCommentDetails(@Field("commentId")String commentId);
    @POST("comment/replies_list") @FormUrlEncoded
    Observable<Bean<ReplyList>> getReplies(@Field("commentId")String commentId, @Field("anchor")String anchor, @Field("page")int page, @Field("limit")int limit);
    @POST("comment/post_comment") @FormUrlEncoded
    Observable<Bean<Object>> postComment(@Field("bookId")String bookId, @Field("chapterId")String chapterId, @Field("content")String content);
    @POST("comment/post_reply") @FormUrlEncoded
    Observable<Bean<Object>> postReply(@Field("commentId")String commentId, @Field("replyId")String replyId, @Field("toId")String toId, @Field("content")String content);
    /**
     * isLike is sent as the text true or false, so starComment(id, false) posts isLike=false
     * rather than leaving the field out.
     */
    @POST("comment/star_comment") @FormUrlEncoded
    Observable<Bean<Object>> starComment(@Field("commentId")String commentId, @Field("isLike")boolean isLike);
    @POST("comment/star_reply") @FormUrlEncoded
    Observable<Bean<Object>> starReply(@Field("replyId")String replyId, @Field("isLike")boolean isLike);
}
