/*
 * Turns server workbench data into the workflow model shown to the user and enriches that model
 * afterwards. converterServiceProviderNode builds a provider with one parent node per chunk and
 * sends each log entry into child nodes, follow-up evaluations or step-specific fields, chosen by
 * the chunk's step. converterServiceProvider fills in names, logos and tags in place from a map of
 * provider infos keyed by provider id. The cloud-node method only acts once parent nodes exist.
 * Each method returns null for some null or empty inputs.
 */
package com.alvatia.bundle_order_orient.ServiceProviderNodes.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alvatia.bundle_order_orient.ServiceProviderNodes.model.AddEval;
import com.alvatia.bundle_order_orient.ServiceProviderNodes.model.HireEval;
import com.alvatia.bundle_order_orient.ServiceProviderNodes.model.OrientChildNode;
import com.alvatia.bundle_order_orient.ServiceProviderNodes.model.OrientEvalNode;
import com.alvatia.bundle_order_orient.ServiceProviderNodes.model.OrientHuaWeiCloud;
import com.alvatia.bundle_order_orient.ServiceProviderNodes.model.OrientNodeButton;
import com.alvatia.bundle_order_orient.ServiceProviderNodes.model.OrientParentNode;
import com.alvatia.bundle_order_orient.ServiceProviderNodes.model.OrientPayLog;
import com.alvatia.bundle_order_orient.ServiceProviderNodes.model.OrientPeriodNode;
import com.alvatia.bundle_order_orient.ServiceProviderNodes.model.OrientServiceProvider;
import com.alvatia.bundle_order_orient.ServiceProviderNodes.model.ServiceProviderEval;
import com.alvatia.bundle_order_orient.model.LogInfo;
import com.alvatia.bundle_order_orient.model.ServiceProviderInfos;
import com.alvatia.bundle_order_orient.model.WorkBenchNode;
import com.alvatia.bundle_order_orient.model.WorkBenchNodeChunk;
import com.alvatia.bundle_order_orient.model.WorkBenchVO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ConverterModel {

	/**
	 *
	 * @param serviceProviders     接口返回的雇客
	 * @param vos   批量获取卖家接口返回的雇客
	 */
	public static List<OrientServiceProvider> converterServiceProvider(List<OrientServiceProvider>  serviceProviders, Map<String,ServiceProviderInfos> vos ){
		// A null or empty list, or a null map, gives null rather than the input list.
		if(serviceProviders == null || serviceProviders.size() == 0){
			return null;
		}
		if(vos == null){
			return null;
		}
		// Providers are changed in place and the same list comes back; a provider with no matching
		// entry keeps its fields.
		for(OrientServiceProvider serviceProvider:serviceProviders){
			ServiceProviderInfos vo = vos.get(serviceProvider.getServiceProviderId());
			if(vo == null ){
				continue;
			}
			// Set to true only when info for this provider is found.
			serviceProvider.setLoadFailure(true);
			String serviceName = vo.getBrandName();
			String serviceLogo = vo.getShopPhoto();
			String ability = vo.getAbility();
			int userType = vo.getUserType();
			int platform = vo.getPlatform();
			// Tags are added in order: the fixed platform tag when platform is 2, then personal
			// for userType 1 or enterprise for any other value, then the ability text when
			// platform is 1. For example, platform 1 with userType 2 gives enterprise, then
			// ability.
			List<String> tags = new ArrayList<String>();
			if(platform == 2){
				tags.add("天蓬网");
			}
			if(userType == 1){
				tags.add("个人");
			}else{
				tags.add("企业");
			}
			if(platform == 1){
				tags.add(ability);
			}
			serviceProvider.setServiceName(serviceName);
			serviceProvider.setServiceLogo(serviceLogo);
			serviceProvider.setTag(tags);
		}
		return serviceProviders;
	}
	
	
	

	/**
	 * 转换华为云节点的方法
	 * @param serviceProvider
	 * @param cloud
	 */
	public static OrientServiceProvider converterHuaWeiCloudNode(
			OrientServiceProvider serviceProvider,
			OrientHuaWeiCloud cloud) {
		// A null provider gives null; a null cloud or no parent nodes returns the provider
		// unchanged.
		if(serviceProvider == null){
			return null;
		}
		if(cloud == null){
			return serviceProvider;
		}
		
		List<OrientParentNode> parentNodes = serviceProvider.getParentNodes();
		if(parentNodes == null || parentNodes.size() == 0){
			return serviceProvider;
		}
		// Only the first stage whose step matches start_work_node, ignoring case, receives the
		// cloud object.
		for(OrientParentNode parentNode : parentNodes){
			if( "start_work_node".equalsIgnoreCase(parentNode.getStep())){
				parentNode.setHuaWeiCloud(cloud);
				return serviceProvider;
			}
		}
		return serviceProvider;
	}
	
	

	/**
	 * 转换方法
	 * @param vo
	 * @param taskId
	 */
	public static OrientServiceProvider converterServiceProviderNode(
			WorkBenchVO vo, String taskId) {
		// A null vo, or a vo with no chunks, gives null, so no provider is built without stages.
		if(vo == null){
			return null;
		}
		
		// 工作id
		String workId = vo.getWorkId();
		// 节点集合
		List<WorkBenchNodeChunk> chunks = vo.getWorkBenchNodeChunks();
		if (chunks == null || chunks.size() == 0) {
			return null;
		}
		OrientServiceProvider serviceProvider = new OrientServiceProvider();
		serviceProvider.setTaskId(taskId);
		serviceProvider.setWorkId(workId);
		List<OrientParentNode> parentNodes = new ArrayList<OrientParentNode>();
		// Each non-null chunk adds one parent node in chunk order, even with no workbench node; in
		// that case only the step and the show flag are set.
		for (WorkBenchNodeChunk chunk : chunks) {
			if (chunk == null) {
				continue;
			}
			OrientParentNode parentNode = new OrientParentNode();
			String step = chunk.getStep();
			int showNodeChunk = chunk.getShowNodeChunk();
			
			parentNode.setStep(step);
			
			
			// Values other than 0 and 1 leave the flag at its default of false.
			if( showNodeChunk == 0 ){
				parentNode.setShowNode(false);
			}else if(showNodeChunk == 1){
				parentNode.setShowNode(true);
			}
			
			WorkBenchNode workBenchNode = chunk.getWorkBenchNode();
			if (workBenchNode != null) {
				String title = workBenchNode.getTitle();
				int nodeStatus = workBenchNode.getNodeStatus();
				workBenchNode.getNodetime();
				List<OrientNodeButton> nodeButtons = workBenchNode.getWorkBenchOperationButtons();

				List<LogInfo> logInfos = workBenchNode.getLogInfos();
				List<OrientChildNode> childNodes = new ArrayList<OrientChildNode>();
				List<AddEval> evals = new ArrayList<AddEval>();
				if (logInfos != null && logInfos.size() > 0) {

					for (LogInfo logInfo : logInfos) {
						if (logInfo == null) {
							continue;
						}

						// On the evaluate step, a log without extend info becomes a follow-up
						// evaluation only after an earlier log of this chunk has set the eval
						// node. Before that, it falls to the child-node branch, so log order
						// matters.
						if ("evaluate".equalsIgnoreCase(step) &&
								(logInfo.getExtendInfo() == null|| logInfo.getExtendInfo().size() == 0 )&&  parentNode.getEvalNode() != null ) {
							AddEval eval = new AddEval();
							String conent = logInfo.getContent();
							String time2 = logInfo.getDate();
							eval.setConent(conent);
							eval.setTime(time2);
							evals.add(eval);
						} else {
							OrientChildNode childNode = new OrientChildNode();
							// 内容
							String conent = logInfo.getContent();
							// A log with empty content adds no child node, but its extend info is
							// still read below.
							if (conent != null && !TextUtils.isEmpty(conent)) {
								// 时间
								String time2 = logInfo.getDate();

								childNode.setNodeContent(conent);
								childNode.setNodeTime(time2);
								childNodes.add(childNode);
							}
						}

						
						Map<String, String> extendInfos = logInfo.getExtendInfo();
						
						// Only a null map skips the rest; an empty map falls through and matches
						// no key.
						if(extendInfos == null ){
							continue;
						}
						
						// For these single-value keys, a later log in the same chunk overwrites an
						// earlier one.
						if("follow_bid_node".equalsIgnoreCase(step) && extendInfos.containsKey("quotationId")){
							String quotationId = extendInfos.get("quotationId");
							parentNode.setQuotationId(quotationId);
						}
						
						if("agreement_node".equalsIgnoreCase(step)&&  extendInfos.containsKey("agreeid")){
							String agreeId =extendInfos.get("agreeid");
							parentNode.setAgreeId(agreeId);
						}
						
						if("start_work_node".equalsIgnoreCase(step) && extendInfos.containsKey("agreementItems")){
							String agreementItems = extendInfos.get("agreementItems");
							// fastjson parses the JSON array; malformed text throws out of the
							// whole conversion.
							List<OrientPeriodNode> periodNodes = JSON.parseObject(agreementItems, new TypeReference<List<OrientPeriodNode>>(){});
							parentNode.setPeriodNodes(periodNodes);
						}
						
						// 支付节点
						if("start_work_node".equalsIgnoreCase(step) && extendInfos.containsKey("paylogs")){
							String paylogs = extendInfos.get("paylogs");
							// Pay log entries become extra child nodes, placed after this log's
							// own entry.
							List<OrientPayLog> payLogs = JSON.parseObject(paylogs, new TypeReference<List<OrientPayLog>>(){});
							if(payLogs != null){
								for(OrientPayLog payLog : payLogs ){
									OrientChildNode childNode = new OrientChildNode();
									// 内容
									String conent = payLog.getDesc();
									if (conent == null || TextUtils.isEmpty(conent)) {
										conent = "";
									}

									// The em markup becomes red font tags for HTML display. For
									// example, desc Paid <em>100</em> gives Paid <font
									// color='red'>100</font>.
									conent = conent.replaceAll("<em>", "<font color='red'>");
									conent = conent.replaceAll("</em>", "</font>");
									
									String reason = payLog.getReason();
									// A non-empty reason is styled the same way and added after a
									// <br/> line break.
									if(reason != null && !"".equals(reason)){
										reason = reason.replaceAll("<em>", "<font color='red'>");
										reason = reason.replaceAll("</em>", "</font>");
										conent = conent +"<br/>"+ reason;
									}
									// 时间
									String time2 = payLog.getDate();
									// The content is never null here, so this skips only entries
									// whose desc and reason were both empty.
									if(conent == null || "".equals(conent)){
										continue;
									}
									childNode.setNodeContent(conent);
									// An empty date leaves the time null.
									if(time2 != null && !"".equals(time2)){
										childNode.setNodeTime(time2);
									}
									childNodes.add(childNode);
								}
							}
						}
						
						// 是否评价过
						if("evaluate".equalsIgnoreCase(step ) && extendInfos.containsKey("evaluation_id")){
							String evluationId = extendInfos.get("evaluation_id");
							parentNode.setAddEvalId(evluationId);
						}
						
						HireEval hireEval = null;
						if("evaluate".equalsIgnoreCase(step ) && extendInfos.containsKey("to_seller")){
							String to_seller = extendInfos.get("to_seller");
							 hireEval = JSON.parseObject(to_seller, HireEval.class);
						}
						
						ServiceProviderEval serviceEval = null;
						if("evaluate".equalsIgnoreCase(step ) && extendInfos.containsKey("to_buyer")){
							String to_buyer = extendInfos.get("to_buyer");
							serviceEval = JSON.parseObject(to_buyer, ServiceProviderEval.class);
						}
						
						// A log with either evaluation key replaces the eval node with one that
						// holds only that log's parts, so the last such log wins.
						if(serviceEval != null || hireEval != null){
							OrientEvalNode evalNode = new OrientEvalNode();
							if(serviceEval != null ){
								evalNode.setServiceProviderEval(serviceEval);
							}
							if(hireEval != null){
								evalNode.setHireEval(hireEval);
							}
							parentNode.setEvalNode(evalNode);
						}
 						
					}
				}
				// When a workbench node exists, these lists are always non-null, though they may
				// be empty.
				parentNode.setAddEvals(evals);
				parentNode.setChildNodes(childNodes);
				parentNode.setNodeTitle(title);
				parentNode.setNodeStatus(nodeStatus);
				parentNode.setNodeButtons(nodeButtons);
			}
			
			parentNodes.add(parentNode);
			
		}
		serviceProvider.setParentNodes(parentNodes);
		
		return serviceProvider;
	}

}
