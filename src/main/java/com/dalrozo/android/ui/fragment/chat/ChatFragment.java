/*
 * Shows the user's chat list and keeps it current over a Socket.IO connection. On connect it
 * subscribes with the current user id. Each updateMessages event raises the message badge and asks
 * the presenter to reload from page 0. Replies arrive in onResponseChat, which replaces the rows,
 * or onResponseChatPaginate, which appends. Injection in onCreateView must come before onResume,
 * which connects and registers the listeners; onDestroyView unsubscribes and disconnects.
 */
package com.dalrozo.android.ui.fragment.chat;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalrozo.android.R;
import com.dalrozo.android.data.network.model.ChatResponse;
import com.dalrozo.android.di.component.ActivityComponent;
import com.dalrozo.android.ui.activity.chat.ChatRoomActivity;
import com.dalrozo.android.ui.base.BaseFragment;
import com.dalrozo.android.ui.main.MainActivity;
import com.dalrozo.android.utils.AppConstants;
import com.dalrozo.android.utils.SwipeToDeleteCallback;
import com.dalrozo.android.utils.TrustManager;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.net.URI;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatFragment extends BaseFragment implements ChatMvpView, SwipeRefreshLayout.OnRefreshListener, ChatAdapter.Callback, MainActivity.ResultCallback {

    public static final String TAG = "ChatFragment";
    /**
     * newInstance sets this and getInstance returns it, so it holds only the most recently created
     * fragment.
     */
    private static ChatFragment fragment;
    /**
     * These final fields are assigned in the instance initializer below, which runs before the
     * constructor body.
     */
    private final Socket mSocket;
    private final Emitter.Listener onConnect;
    private final Emitter.Listener onUpdateChat;
    @Inject
    ChatAdapter chatAdapter;
    @Inject
    LinearLayoutManager mLayoutManager;
    @Inject
    ChatMvpPresenter<ChatMvpView> mPresenter;
    @BindView(R.id.chatRecyclerView)
    RecyclerView chatRecyclerView;
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout mSwipeRefreshLayout;
    private ActivityComponent component;
    /**
     * Nothing in this class changes it, so the retry in authorizationSuccessful always asks for
     * page 0.
     */
    private int pageNumber = 0;
    /**
     * Kept on swipe so the removal can be retried after authorization succeeds.
     */
    private String lastSelectedUserId;
    private BottomNavMessageBadgeViewModel badgeViewModel;

    {
        // create the socket connection
        try {
            // A failure building the trust-manager options is rethrown unchecked, so the fragment
            // cannot be constructed without a socket.
            mSocket = IO.socket(URI.create(AppConstants.SOCKET_URL), TrustManager.getOptionWithTrustManager());
        } catch (NoSuchAlgorithmException | KeyManagementException e) {
            Log.e("TAG", "instance initializer: " + e.getMessage());
            throw new RuntimeException(e);
        }

        // client connect to this socket and send logged user's fromId
        onConnect = args -> requireActivity().runOnUiThread(() -> {
            JSONObject jsonObject = new JSONObject();
            try {
                // If putting the id fails, the subscription is still sent with an empty JSON
                // object.
                jsonObject.put("FROM_ID", mPresenter.getCurrentUserId());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            mSocket.emit("subscribeMessageList", jsonObject);
            Log.d("success", " " + mSocket.id());
        });

        // on updateMessages, increase the message badge and reload the chat list from page 0
        onUpdateChat = args -> requireActivity().runOnUiThread(() -> {
            // Only the first event argument is checked, and only for null; its content is not
            // read.
            if (args[0] != null) {
                badgeViewModel.getBottomNavigationMessageBadgeCount().setValue(BottomNavMessageBadgeViewModel.Operation.Increase);
                mPresenter.requestChatBackLoad(0);
            }
        });
    }

    public ChatFragment() {
    }

    public static ChatFragment newInstance() {
        // Each call replaces the stored static instance.
        fragment = new ChatFragment();
        return fragment;
    }

    public static ChatFragment getInstance() {
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_chat, container, false);
        component = getActivityComponent();

        // Injection, binding and the first request all depend on the component; without it only
        // the inflated view is returned.
        if (component != null) {
            // Injection comes first so that chatAdapter, mPresenter and the badge view model's
            // users below have their fields set.
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);
            defaultStatusBar();

            chatAdapter.setCallback(this);
            MainActivity.setCallBack(this);
            // Obtained from the activity's ViewModelProvider, so anything else taking it from the
            // same activity shares one badge counter.
            badgeViewModel = new ViewModelProvider(requireActivity()).get(BottomNavMessageBadgeViewModel.class);
            // The first page's reply arrives in onResponseChat.
            mPresenter.requestChatList(0);
        }
        return view;
    }

    @Override
    protected void setUp(View view) {
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        chatRecyclerView.setLayoutManager(mLayoutManager);
        chatRecyclerView.setItemAnimator(new DefaultItemAnimator());
        chatRecyclerView.setAdapter(chatAdapter);

        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary,
                android.R.color.holo_green_dark,
                android.R.color.holo_orange_dark,
                android.R.color.holo_blue_dark);
    }

    @Override
    public void onResume() {
        mSocket.connect();
        // Each resume would add the listeners once more, so the previous ones are taken off first.
        mSocket.off(Socket.EVENT_CONNECT, onConnect);
        mSocket.off("updateMessages", onUpdateChat);
        mSocket.on(Socket.EVENT_CONNECT, onConnect);
        mSocket.on("updateMessages", onUpdateChat);
        // Each resume asks the badge view model to refresh its count.
        badgeViewModel.getBottomNavigationMessageBadgeCount().setValue(BottomNavMessageBadgeViewModel.Operation.refresh);
        super.onResume();
    }

    private void enableSwipeToDelete() {
        SwipeToDeleteCallback swipeToDeleteCallback = new SwipeToDeleteCallback(getActivity()) {
            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                int itemPosition = viewHolder.getBindingAdapterPosition();
                // The id is read before removeItem, because afterwards this position refers to
                // another chat or is past the end.
                String targetUserId = chatAdapter.getUserId(itemPosition);
                lastSelectedUserId = targetUserId;
                Log.i(TAG, "onSwiped: " + targetUserId);
                chatAdapter.removeItem(itemPosition);
                // The row is already gone on screen before the presenter's removal request is
                // made.
                mPresenter.onHandleMessageRemove(targetUserId);
            }
        };

        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(swipeToDeleteCallback);
        itemTouchHelper.attachToRecyclerView(chatRecyclerView);
    }

    @Override
    public void onResponseChat(List<ChatResponse.Data> chatList) {
        // Stops the pull-to-refresh spinner before the rows are replaced.
        mSwipeRefreshLayout.setRefreshing(false);
        chatAdapter.addItems(chatList);
        enableSwipeToDelete();
    }

    @Override
    public void onResponseChatPaginate(List<ChatResponse.Data> chatList) {
        // Appends to the current rows and leaves the spinner untouched.
        chatAdapter.addOnItem(chatList);
    }

    @Override
    public void onDestroyView() {
        // Unsubscribes, removes every listener, then disconnects; onResume registers both
        // listeners again.
        mSocket.emit("unsubscribe", "");
        mSocket.off();
        mSocket.disconnect();
        super.onDestroyView();
    }

    @Override
    public void onRefresh() {
        mPresenter.requestChatList(0);
    }

    @Override
    public void onActivityResultCallback(int requestCode, int resultCode, Intent data) {
        Log.e("TAG", "updateItemBlockStatus: ");
        // The result code, not the request code, is compared with CHAT_ROOM_ACTIVITY_CALLBACK. The
        // flag goes to the row in the adapter's static last-selected position.
        if (ChatRoomActivity.CHAT_ROOM_ACTIVITY_CALLBACK == resultCode) {
            String isBlocked = data.getStringExtra("IS_BLOCKED");
            chatAdapter.updateItemBlockStatus(isBlocked);
        }
    }

    @Override
    public void openChatRoomActivity(Intent intent) {
        mSocket.emit("unsubscribe", "");
        mSocket.disconnect();
    }

    @Override
    public void authorizationSuccessful(String callEndPoint) {
        super.authorizationSuccessful(callEndPoint);
        // Repeats the call named by the endpoint: the chat list at pageNumber, or the removal for
        // the last swiped user.
        if (callEndPoint.equals("doChatApiCall")) {
            mPresenter.requestChatList(pageNumber);
        } else if (callEndPoint.equals("doSetMessageRemoveApiCall")) {
            mPresenter.onHandleMessageRemove(lastSelectedUserId);
        }
    }
}
