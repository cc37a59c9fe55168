// Part of the stand-in for the shop's backend server (see BackendServer): accounts (SMS codes, register, log-in,
// password, phone, profile, third-party binding) and the user centre (mine info, messages, help and feedback,
// invitations, profit share, bank cards and withdrawal).
package server;

import java.util.*;
import java.util.stream.Collectors;

class Accounts extends Area {
    static M byId(String id) { return one("accounts", "accountId", id); }
    static M byPhone(String phone) { return one("accounts", "telephone", phone); }

    /** The account as the log-in answer (UserInfoBean) gives it: updator = background picture, balances. */
    static M me(M a) {
        return a.with("updator", a.s("backPic"), "amount", money(Shop.spent(a)), "cardRemainAmount", money(Shop.vipBalance(a)));
    }
    /** The account as other users see it. */
    static M pub(M a) {
        M v = a.with("updator", a.s("backPic"));
        v.remove("password");
        v.remove("openIds");
        return v;
    }

    static M newAccount(String phone, String password, String inviter) {
        String id = id();
        M a = m("accountId", id, "telephone", phone, "password", password, "nickName", "用户" + phone.substring(7),
                "visitCode", "A" + id, "superVisitCode", inviter, "accountType", "member", "levelId", "1", "levelName", "注册会员",
                "status", "1", "score", 0L, "headUrl", base + "/img/head_" + id + ".png", "backPic", "www", "createTime", now());
        t("accounts").add(a);
        return a;
    }

    /** Invited members: type 1 the ones this account invited, 2 the ones they invited, else both. */
    static List<M> invitees(M a, String type) {
        List<M> one = where("accounts", x -> x.is("superVisitCode", a.s("visitCode")));
        Set<String> codes = one.stream().map(x -> x.s("visitCode")).collect(Collectors.toSet());
        List<M> two = where("accounts", x -> codes.contains(x.s("superVisitCode")));
        if (type.equals("1")) return one;
        if (type.equals("2")) return two;
        one.addAll(two);
        return one;
    }

    static double rebateRemain(M a) { return sum(of("rebateDetails", a), "rebateDetailAmount") - sum(of("withdrawals", a), "withdraewMoney") - a.d("rebatePaid"); }

    static void init() {
        // ---- SMS codes, register, log-in
        on("accountFront/insertCode", r -> {
            if (!phone(r.s("telephone"))) return fail("请输入正确的手机号");
            newCode(r.s("telephone"));
            return ok("验证码已发送", m("telephone", r.s("telephone")));
        });
        on("accountFront/regCode", r -> {
            if (!code(r.s("telephone"), r.s("code"))) return fail("验证码错误");
            M a = byPhone(r.s("telephone"));
            if (r.is("type", "1") && a != null) return fail("该手机号已注册");
            if (r.is("type", "2") && a == null) return fail("该手机号未注册");
            return ok("验证成功", null);
        });
        on("regitAccountFront/registerApp", r -> {
            String ph = r.s("telephone");
            if (!code(ph, r.s("code"))) return fail("验证码错误");
            if (r.s("password").isEmpty()) return fail("密码不能为空");
            M a = byPhone(ph);
            if (r.is("type", "2")) {
                if (a == null) return fail("该手机号未注册");
                a.put("password", r.s("password"));
                CODES.remove(ph);
                return ok("密码修改成功", m("accountId", a.s("accountId")));
            }
            if (a != null) return fail("该手机号已注册");
            if (r.has("superVisitCode") && one("accounts", "visitCode", r.s("superVisitCode")) == null) return fail("邀请码不存在");
            CODES.remove(ph);
            return ok("注册成功", m("accountId", newAccount(ph, r.s("password"), r.s("superVisitCode")).s("accountId")));
        });
        on("accountFront/login", r -> {
            if (r.s("telephone").isEmpty()) return fail("手机号不能为空");
            M a = byPhone(r.s("telephone"));
            if (a == null) return fail("该手机号未注册");
            if (!a.s("password").equalsIgnoreCase(r.s("password"))) return fail("密码错误");
            a.put("lastLoginTime", now());
            return ok("登录成功", me(a));
        });
        on("accountFront/loginByCode", r -> {
            M a = byPhone(r.s("telephone"));
            if (a == null) return fail("该手机号未注册");
            if (!code(r.s("telephone"), r.s("code"))) return fail("验证码错误");
            CODES.remove(r.s("telephone"));
            return ok("登录成功", me(a));
        });
        on("accountFront/bindTpos", r -> { // third-party sign-in (keyId = openId of platform "type") bound to a phone
            if (!code(r.s("telephone"), r.s("code"))) return fail("验证码错误");
            M a = byPhone(r.s("telephone"));
            if (a == null) a = newAccount(r.s("telephone"), md5(id()), "");
            if (!(a.get("openIds") instanceof M)) a.put("openIds", new M());
            a.o("openIds").put(r.s("type"), r.s("keyId"));
            CODES.remove(r.s("telephone"));
            return ok("绑定成功", me(a));
        });
        on("accountFront/regEaseMo", r -> r.acc() == null ? fail("用户不存在") : ok("注册成功", null));
        on("accountFront/quit", r -> r.acc() == null ? fail("用户不存在") : ok("退出成功", null));

        // ---- profile and security
        my("accountFront/updateAccount", (r, a) -> {
            if (r.s("nickName").isEmpty() || r.s("nickName").length() > 20) return fail("昵称须为1-20个字");
            a.put("nickName", r.s("nickName"));
            return ok(me(a));
        });
        my("accountFront/updateAccountPic", (r, a) -> {
            List<String> up = r.upload("head");
            if (up.isEmpty()) return fail("请选择图片");
            a.put("headUrl", up.get(0));
            return ok("上传成功", me(a));
        });
        my("accountFront/updatePwd", (r, a) -> {
            if (!code(a.s("telephone"), r.s("code"))) return fail("验证码错误");
            if (!a.s("password").equalsIgnoreCase(r.s("oldPwd"))) return fail("原密码错误");
            a.put("password", r.s("password"));
            CODES.remove(a.s("telephone"));
            return ok("修改成功", null);
        });
        my("accountFront/updateTelephone", (r, a) -> {
            if (!a.s("password").equalsIgnoreCase(r.s("password"))) return fail("密码错误");
            if (!code(r.s("telephone"), r.s("code"))) return fail("验证码错误");
            if (byPhone(r.s("telephone")) != null) return fail("该手机号已被注册");
            a.put("telephone", r.s("telephone"));
            return ok("号码修改成功", null);
        });
        my("accountFront/reliefVisitCode", (r, a) -> {
            M up = one("accounts", "visitCode", r.s("superVisitCode"));
            if (r.has("superVisitCode") && (up == null || up == a)) return fail("邀请码不存在");
            a.put("superVisitCode", r.s("superVisitCode"));
            return ok(up == null ? "解绑成功" : "换绑成功", null);
        });
        my("accountFront/checkQqrcode", (r, a) -> {
            if (a.s("qrcode").isEmpty()) a.put("qrcode", base + "/img/qrcode_" + a.s("accountId") + ".png");
            return ok(a.s("qrcode"));
        });

        // ---- user centre
        my("mineFront/findMineInfo", (r, a) -> {
            double rebate = rebateRemain(a);
            return ok(m("acc", me(a), "amount", money(Shop.spent(a)), "cardRemainAmount", money(Shop.vipBalance(a)),
                    "giftCardAllMoney", money(sum(Shop.cards(a, "gift"), "remainAmount")), "giftCardCount", Shop.cards(a, "gift").size(),
                    "experienceCardCount", Shop.cards(a, "exchange").size(), "couponsCount", Shop.coupons(a, "n").size(),
                    "rebateRemainAmount", money(rebate), "available", money(rebate), "packetRemainAmount", "0",
                    "unPayOrderCount", Shop.orders(a, 1).size(), "unSendOrderCount", Shop.orders(a, 2).size(),
                    "unReceiveOrderCount", Shop.orders(a, 3).size(), "finshOrderCount", Shop.orders(a, 4).size()));
        });
        on("messageFront/findMessagePage", r -> ok(pageOf(where("messages", x -> x.is("recId", r.s("recId"))
                && (!r.has("status") || x.is("status", r.s("status")))), r, "page", 0)));
        on("messageFront/findMessageCount", r -> ok(m("count", where("messages", x -> x.is("recId", r.s("recId"))
                && (!r.has("status") || x.is("status", r.s("status")))).size())));
        on("messageFront/findMessageDetail", r -> {
            M x = one("messages", "messageId", r.s("messageId"));
            if (x == null) return fail("消息不存在");
            x.put("status", 2L);
            return ok(x);
        });
        on("messageFront/deleteMessage", r -> t("messages").remove(one("messages", "messageId", r.s("messageId"))) ? ok("删除成功", null) : fail("消息不存在"));
        on("questionFront/findQuestions", r -> html("常见问题", t("questions").stream()
                .map(q -> "<p><b>" + q.s("question") + "</b><br/>" + q.s("answer") + "</p>").collect(Collectors.joining())));
        on("questionFront/findAaboutUs", r -> html("关于我们", cfg("about").s("content")));
        on("questionFront/addFeedBack", r -> {
            if (r.s("content").isEmpty()) return fail("反馈内容不能为空");
            if (r.s("content").length() > 150) return fail("反馈内容不能超过150字");
            t("feedbacks").add(m("feedbackId", id(), "content", r.s("content"), "telephone", r.s("telephone"), "createTime", now()));
            return ok("反馈成功", null);
        });
        on("accDiscountFront/findShareContent", r -> ok(cfg("share")));
        on("versionFront/selectVersion", r -> ok(m("version", cfg("version"))));

        // ---- invitations
        my("accountFront/findMyVisitorsNew", (r, a) -> {
            List<M> l = invitees(a, r.s("type")).stream().filter(x -> x.s("nickName").contains(r.s("nickName"))).map(Accounts::pub).collect(Collectors.toList());
            return ok(m("allCount", l.size(), "pageBean", pageOf(l, r, "page", 0)));
        });
        my("accountFront/findDevAccountCount", (r, a) -> ok(m("devCount", invitees(a, r.s("type")).size())));
        on("accountFront/findMyOrderInfo", r -> { // one invited member's profile and paid orders
            M a = r.acc();
            if (a == null) return fail("用户不存在");
            List<M> paid = where("orders", o -> o.is("accountId", a.s("accountId")) && o.l("status") >= 2);
            return ok(pageOf(paid, r, "page", 0).set("account", pub(a), "totalAmount", sum(paid, "totalAmount")));
        });

        // ---- profit share, bank cards, withdrawal
        my("rebateFront/findMyRebate", (r, a) -> {
            String left = money(rebateRemain(a));
            return ok(m("accountType", a.s("accountType"), "rebate", m("rebateId", "R" + a.s("accountId"), "accountId", a.s("accountId"),
                    "telephone", a.s("telephone"), "accountType", a.s("accountType"), "createTime", a.s("createTime"),
                    "rebateAmount", money(sum(of("rebateDetails", a), "rebateDetailAmount")), "rebateRemainAmount", left, "available", left)));
        });
        on("rebateFront/findRebateDetail", r -> {
            M a = r.acc();
            List<M> l = a == null ? new ArrayList<M>() : where("rebateDetails", x -> x.is("accountId", a.s("accountId"))
                    && x.is("type", r.s("type")) && (!r.has("childType") || x.is("childType", r.s("childType"))));
            return ok(pageOf(l, r, "pageNum", 0).set("amount", money(sum(l, "rebateDetailAmount")),
                    "account", a == null ? null : m("accountId", a.s("accountId"), "accountName", a.s("nickName"), "accountType", a.s("accountType"))));
        });
        my("rebateFront/findRebateBill", (r, a) -> { // the month's profit by kind (the bean holds whole numbers)
            String ym = (r.s("yearMonth").replaceAll("\\D", "") + now().replaceAll("\\D", "")).substring(0, 6);
            List<M> l = where("rebateDetails", x -> x.is("accountId", a.s("accountId")) && x.s("createTime").replaceAll("\\D", "").startsWith(ym));
            M bill = m("yearMonth", ym, "total", 0L, "memberDev", 0L, "memberDevSecond", 0L, "groupDev", 0L, "territorialSer", 0L, "yearrebate", 0L);
            for (M x : l) {
                String k = x.is("childType", "2") ? "memberDevSecond" : x.is("type", "groupSer") ? "territorialSer" : x.s("type");
                bill.put(k, bill.l(k) + x.l("rebateDetailAmount"));
                bill.put("total", bill.l("total") + x.l("rebateDetailAmount"));
            }
            return ok(bill);
        });
        my("rebateFront/findMyBankCard", (r, a) -> ok(m("bankCardList", of("bankCards", a))));
        my("rebateFront/verifyBankCard", (r, a) -> {
            if (!r.s("cardNum").matches("\\d{12,19}")) return fail("请输入正确的银行卡号");
            if (one("bankCards", "cardNum", r.s("cardNum")) != null) return fail("该银行卡已绑定");
            if (!phone(r.s("telephone"))) return fail("请输入正确的手机号码");
            newCode(r.s("telephone"));
            String token = "T" + id();
            t("cardTokens").add(m("token", token, "cardNum", r.s("cardNum"), "telephone", r.s("telephone")));
            return ok("验证码已发送", m("token", token));
        });
        my("rebateFront/insertBankCard", (r, a) -> {
            M tk = one("cardTokens", "token", r.s("token"));
            if (tk == null || !tk.is("cardNum", r.s("cardNum"))) return fail("请先获取验证码");
            if (!code(tk.s("telephone"), r.s("code"))) return fail("验证码错误");
            t("cardTokens").remove(tk);
            M card = m("bankCardId", id(), "accountId", a.s("accountId"), "createTime", now());
            for (String k : new String[]{"cardNum", "holder", "idCard", "attribution", "telephone", "isDefault"}) card.put(k, r.s(k));
            t("bankCards").add(card);
            return ok("银行卡绑定成功", card);
        });
        on("rebateFront/doWithdrawal", r -> {
            M info = json(r.s("info")), a = byId(info.s("accountId")), card = one("bankCards", "bankCardId", info.s("bankcardId"));
            if (a == null) return fail("请先登录");
            if (card == null || !card.is("accountId", a.s("accountId"))) return fail("请先绑定银行卡");
            double amount = info.d("amount");
            if (amount <= 0) return fail("请输入正确的提现金额");
            if (amount > rebateRemain(a) + 1e-9) return fail("可提现余额不足");
            t("withdrawals").add(0, m("withdrawId", id(), "accountId", a.s("accountId"), "bankCardId", card.s("bankCardId"),
                    "withdraewMoney", money(amount), "status", "1", "applyTime", now()));
            return ok("提现申请成功", m("bankCard", card, "rebateRemainAmount", money(rebateRemain(a))));
        });
        my("rebateFront/findWithdrawRecord", (r, a) -> ok(pageOf(of("withdrawals", a), r, "pageNum", 0)));
    }
}
