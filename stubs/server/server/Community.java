// Part of the stand-in for the shop's backend server (see BackendServer): the community of the discovery tab:
// channels (menus), tags, football teams, posts, comments, likes, collections, reports and follows.
package server;

import java.util.*;
import java.util.function.Predicate;

class Community extends Area {
    /** A post as the viewer sees it (DiscoveryBean/PostDetailBean): bak2 likes, bak3 comments, bak4 collected, bak5 author. */
    static M post(M p, String viewer) {
        M au = Accounts.byId(p.s("accountId"));
        List<M> cs = comments(p.s("postId"));
        return p.with("headUrl", au.s("headUrl"), "backPic", au.s("backPic"), "bak5", au.s("nickName"), "nickName", au.s("nickName"),
                "bak1", base + "/app/postsFront/sharePosts", "bak2", String.valueOf(likes(p.s("postId")).size()), "bak3", String.valueOf(cs.size()),
                "bak4", flag(has("collects", viewer, "postId", p.s("postId"))), "ifPraise", flag(has("praises", viewer, "postId", p.s("postId"))),
                "ifAttention", flag(has("follows", viewer, "accountedId", p.s("accountId"))), "listComments", cs,
                "tagsList", where("tags", x -> ids(p.s("tags")).contains(x.s("tagId"))));
    }
    static List<M> comments(String postId) {
        return map(where("comments", c -> c.is("postId", postId)), c -> {
            M au = Accounts.byId(c.s("accountId"));
            return c.with("nickName", au.s("nickName"), "bak1", au.s("nickName"), "headUrl", au.s("headUrl"), "praise", "0", "ifPraise", "0");
        });
    }
    static List<M> likes(String postId) { return where("praises", x -> x.is("postId", postId)); }
    /** A user as the viewer sees them, with ifAttention "1" when the viewer follows them. */
    static M person(String accountId, String viewer) {
        return Accounts.pub(Accounts.byId(accountId)).set("ifAttention", flag(has("follows", viewer, "accountedId", accountId)));
    }
    static boolean inMenu(M p, String menuId) {
        if (p.is("menuId", menuId)) return true;
        for (M one : where("menus", x -> x.is("menuId", menuId)))
            for (M two : one.ms("twoMenuList")) if (p.is("menuId", two.s("menuId"))) return true;
        return false;
    }
    static String viewer(Req r) { return r.has("currentId") ? r.s("currentId") : r.s("accountId"); }
    static Object posts(Req r, Predicate<M> f, String viewer) {
        return ok(m("postsList", map(page(where("posts", f), r, "pageNum", 0, PAGE), p -> post(p, viewer))));
    }
    /** Stores a like, collection or follow of the user once. */
    static Object mark(Req r, String table, String k, String v, String again, String done) {
        if (r.acc() == null) return fail("请先登录");
        if (table.equals("follows") ? Accounts.byId(v) == null : one("posts", "postId", v) == null) return fail(table.equals("follows") ? "用户不存在" : "帖子不存在");
        if (has(table, r.s("accountId"), k, v)) return fail(again);
        t(table).add(0, m("accountId", r.s("accountId"), k, v, "createTime", now()));
        return ok(done, null);
    }

    static void init() {
        // ---- channels and lists of posts
        on("menuFront/findOneLevelMenus", r -> ok(m("menuList", t("menus"))));
        on("menuFront/findAllTags", r -> ok(m("tagList", t("tags"))));
        on("menuFront/findFootBallTeam", r -> ok(m("teamList", t("teams"))));
        on("menuFront/findPostsOfMenu", r -> posts(r, p -> inMenu(p, r.s("menuId")), r.s("accountId")));
        on("menuFront/findPostsOfTag", r -> posts(r, p -> ids(p.s("tags")).contains(r.s("tagId")), r.s("accountId")));
        on("partFront/fingMyPushPosts", r -> posts(r, p -> p.is("accountId", r.s("accountId")), viewer(r)));
        on("partFront/fingMyPraisePosts", r -> posts(r, p -> has("praises", r.s("accountId"), "postId", p.s("postId")), viewer(r)));
        on("partFront/findCollects", r -> posts(r, p -> has("collects", r.s("accountId"), "postId", p.s("postId")), r.s("accountId")));
        on("menuFront/findPostsDetail", r -> {
            M p = one("posts", "postId", r.s("postId"));
            if (p == null) return fail("帖子不存在");
            M v = post(p, r.s("accountId"));
            return ok(m("posts", v, "comments", v.get("listComments"),
                    "fensiCount", where("follows", f -> f.is("accountedId", p.s("accountId"))).size(),
                    "accounts", map(likes(p.s("postId")), x -> person(x.s("accountId"), r.s("accountId"))),
                    "likePosts", map(where("posts", q -> q != p && q.is("menuId", p.s("menuId"))), q -> post(q, r.s("accountId")))));
        });
        on("postsFront/sharePosts", r -> {
            M p = one("posts", "postId", r.s("postId"));
            return p == null ? html("小火伴", "<p>帖子已删除</p>") : html(p.s("title"), p.s("content"));
        });
        on("commentFront/findCommentsOfPost", r -> ok(m("postId", r.s("postId"), "comments", comments(r.s("postId")))));
        on("partFront/fingAccPraiseOfPosts", r -> ok(m("postId", r.s("postId"), "accounts", map(likes(r.s("postId")), x -> person(x.s("accountId"), r.s("currentId"))))));

        // ---- follows
        on("partFront/findRelationCounts", r -> ok(m("fansCount", where("follows", f -> f.is("accountedId", r.s("accountId"))).size(),
                "attentionCount", where("follows", f -> f.is("accountId", r.s("accountId"))).size(),
                "collectCount", where("collects", f -> f.is("accountId", r.s("accountId"))).size())));
        on("partFront/findAttentions", r -> ok(m("accountId", r.s("accountId"), "accounts", map(page(where("follows", f -> f.is("accountId", r.s("accountId"))),
                r, "pageNum", 0, PAGE), f -> person(f.s("accountedId"), viewer(r))))));
        on("partFront/findAttentioneds", r -> ok(m("accountId", r.s("accountId"), "accounts", map(page(where("follows", f -> f.is("accountedId", r.s("accountId"))),
                r, "pageNum", 0, PAGE), f -> person(f.s("accountId"), viewer(r))))));
        on("attentionFront/addAttention", r -> r.is("accountId", r.s("accountedId")) ? fail("不能关注自己")
                : mark(r, "follows", "accountedId", r.s("accountedId"), "您已经关注过了", "关注成功"));
        on("attentionFront/cancleAttention", r -> t("follows").removeIf(f -> f.is("accountId", r.s("accountId")) && f.is("accountedId", r.s("accountedId")))
                ? ok("取消关注成功", null) : fail("您还没有关注TA"));

        // ---- writing
        on("postsFront/praisePosts", r -> mark(r, "praises", "postId", r.s("postId"), "您已经赞过了", "点赞成功"));
        on("postsFront/collectPosts", r -> mark(r, "collects", "postId", r.s("postId"), "您已经收藏过了", "收藏成功"));
        on("postsFront/reportPosts", r -> mark(r, "reports", "postId", r.s("postId"), "您已经举报过了", "举报成功"));
        my("postsFront/commentPosts", (r, a) -> { // commentId (optional): the comment this one replies to
            M to = one("comments", "commentId", r.s("commentId"));
            if (one("posts", "postId", r.s("postId")) == null) return fail("帖子不存在");
            if (r.s("commentMsg").isEmpty()) return fail("评论内容不能为空");
            t("comments").add(0, m("commentId", id(), "postId", r.s("postId"), "accountId", a.s("accountId"), "commentMsg", r.s("commentMsg"),
                    "commentTime", now(), "replyId", to == null ? "" : to.s("commentId"), "replyName", to == null ? "" : Accounts.byId(to.s("accountId")).s("nickName")));
            return ok("评论成功", null);
        });
        on("postsFront/deletePosts", r -> {
            M p = one("posts", "postId", r.s("postId"));
            if (p == null || !p.is("accountId", r.s("accountId"))) return fail("只能删除自己的帖子");
            t("posts").remove(p);
            for (String table : new String[]{"comments", "praises", "collects", "reports"}) t(table).removeIf(x -> x.is("postId", p.s("postId")));
            return ok("删除成功", null);
        });
        on("postsFront/addPosts", r -> { // info = {"posts":{accountId, title, content, menuId, tags:"id,id,"}}, pictures in the file parts "files"
            M info = json(r.s("info")), p = info.get("posts") instanceof M ? info.o("posts") : info;
            if (Accounts.byId(p.s("accountId")) == null) return fail("请先登录");
            if (p.s("title").trim().isEmpty()) return fail("标题不能为空");
            if (p.s("content").trim().isEmpty()) return fail("内容不能为空");
            if (p.s("content").length() > 500) return fail("帖子内容要在500字以内");
            if (t("menus").stream().noneMatch(x -> x.is("menuId", p.s("menuId")) || inMenu(p, x.s("menuId")))) return fail("请选择频道");
            t("posts").add(0, m("postId", id(), "accountId", p.s("accountId"), "menuId", p.s("menuId"), "title", p.s("title"), "content", p.s("content"),
                    "imgs", r.upload("files").stream().map(u -> u + ",").collect(java.util.stream.Collectors.joining()), "tags", p.s("tags"), "postTime", now()));
            return ok("发布成功", null);
        });
        my("postsFront/updateBackPic", (r, a) -> {
            List<String> up = r.upload("backpic");
            if (up.isEmpty()) return fail("请选择图片");
            a.put("backPic", up.get(0));
            return ok("上传成功", Accounts.me(a));
        });
    }
}
